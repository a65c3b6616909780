/*
 * Reads rows of sync_operations into SyncOperationEntity objects for a user or an entity, choosing
 * the SQL by kind. The constructor sets the kind and the values to bind; invoke receives the
 * SQLiteConnection, dispatches to one of three readers and returns a list, or for kind 4 a single
 * entity or null. Each reader prepares its statement, binds, resolves column indices by name once,
 * steps through all rows mapping each to an entity, and closes the statement in finally whether or
 * not mapping throws.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import sync.OperationStatus
import sync.OperationType

/**
 * Holds the bind values for one query: userId always fills placeholder 1, while second fills
 * placeholder 2 and status fills placeholder 3 when they are non-null. For kind 4 placeholder 1 is
 * entityType, so userId carries the entity type and second the entity id.
 */
class SyncOperationQuery(
    val userId: String,
    val dao: SyncOperationDao,
    val kind: Int,
    val second: String? = null,
    val status: OperationStatus? = null,
) : (Any?) -> Any? {
    /**
     * Serves kinds 0, 3 and 4 from invoke. Each kind needs exactly the optional values its SQL has
     * placeholders for: kind 3 both second and status, kind 4 second only, kind 0 neither.
     */
    private fun prepareAll(_connection: SQLiteConnection): List<SyncOperationEntity> {
        // kind 3 reads one entity type in one status, kind 4 the pending operation of one entity, kind 2
        // the operations still to send (pending or failed).
        val _sql: String = when (kind) {
            // Rows come back oldest createdAt first, and status is compared against the enum name,
            // for example PENDING.
            3 -> "SELECT * FROM sync_operations WHERE userId = ? AND entityType = ? AND status = ? ORDER BY createdAt ASC"
            // The status is fixed in the SQL and LIMIT 1 stops after one row. With several pending
            // rows for the entity, which one comes back is not set, because there is no ORDER BY.
            4 -> "SELECT * FROM sync_operations WHERE entityType = ? AND entityId = ? AND status = 'PENDING' LIMIT 1"
            2 -> "SELECT * FROM sync_operations WHERE userId = ? AND status IN ('PENDING', 'FAILED')"
            else -> "SELECT * FROM sync_operations WHERE userId = ?"
        }
        // The statement must be prepared before column indices can be resolved, since
        // getColumnIndexOrThrow reads them from the prepared statement's result columns.
        val c: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _stmtIndex: Int = 1
            // This is bound for every kind; in kind 4 the value lands in entityType = ?.
            c.bindText(_stmtIndex, userId)
            // The optional binds are skipped on null, so a null second or status under kind 3
            // leaves that placeholder unbound. SQLite then treats it as NULL, and an equality with
            // NULL matches no row.
            if (second != null) c.bindText(2, second)
            if (status != null) c.bindText(3, status.name)
            // Column positions are looked up once before stepping, so a missing column throws
            // here, before any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(c, "id")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(c, "userId")
            val _columnIndexOfEntityType: Int = getColumnIndexOrThrow(c, "entityType")
            val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(c, "entityId")
            val _columnIndexOfOperationType: Int = getColumnIndexOrThrow(c, "operationType")
            val _columnIndexOfPayloadEncrypted: Int = getColumnIndexOrThrow(c, "payloadEncrypted")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(c, "createdAt")
            val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(c, "retryCount")
            val _columnIndexOfNextRetryAt: Int = getColumnIndexOrThrow(c, "nextRetryAt")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(c, "status")
            val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(c, "errorMessage")
            val _columnIndexOfDependsOnOperationId: Int = getColumnIndexOrThrow(c, "dependsOnOperationId")
            val _result: MutableList<SyncOperationEntity> = mutableListOf()
            // step returns true while rows remain; with no matching rows the loop never runs and
            // an empty list is returned.
            while (c.step()) {
                val _item: SyncOperationEntity
                val _tmpId: String
                // Non-null entity fields are read directly with getText or getLong, without the
                // isNull check that the nullable ones get.
                _tmpId = c.getText(_columnIndexOfId)
                val _tmpUserId: String
                _tmpUserId = c.getText(_columnIndexOfUserId)
                val _tmpEntityType: String
                _tmpEntityType = c.getText(_columnIndexOfEntityType)
                val _tmpEntityId: String
                _tmpEntityId = c.getText(_columnIndexOfEntityId)
                val _tmpOperationType: OperationType
                // Enums are stored by name. A stored name that OperationType does not define makes
                // valueOf throw IllegalArgumentException, and the whole read fails, not just that
                // row.
                _tmpOperationType = OperationType.valueOf(c.getText(_columnIndexOfOperationType))
                val _tmpPayloadEncrypted: String?
                if (c.isNull(_columnIndexOfPayloadEncrypted)) {
                    _tmpPayloadEncrypted = null
                } else {
                    _tmpPayloadEncrypted = c.getText(_columnIndexOfPayloadEncrypted)
                }
                val _tmpCreatedAt: Long
                _tmpCreatedAt = c.getLong(_columnIndexOfCreatedAt)
                val _tmpRetryCount: Int
                // The value is stored as a 64-bit integer and narrowed with toInt, which keeps the
                // low 32 bits: 5 stays 5.
                _tmpRetryCount = c.getLong(_columnIndexOfRetryCount).toInt()
                val _tmpNextRetryAt: Long?
                if (c.isNull(_columnIndexOfNextRetryAt)) {
                    _tmpNextRetryAt = null
                } else {
                    _tmpNextRetryAt = c.getLong(_columnIndexOfNextRetryAt)
                }
                val _tmpStatus: OperationStatus
                _tmpStatus = OperationStatus.valueOf(c.getText(_columnIndexOfStatus))
                val _tmpErrorMessage: String?
                if (c.isNull(_columnIndexOfErrorMessage)) {
                    _tmpErrorMessage = null
                } else {
                    _tmpErrorMessage = c.getText(_columnIndexOfErrorMessage)
                }
                val _tmpDependsOnOperationId: String?
                if (c.isNull(_columnIndexOfDependsOnOperationId)) {
                    _tmpDependsOnOperationId = null
                } else {
                    _tmpDependsOnOperationId = c.getText(_columnIndexOfDependsOnOperationId)
                }
                _item =
                    SyncOperationEntity(
                        id = _tmpId,
                        userId = _tmpUserId,
                        entityType = _tmpEntityType,
                        entityId = _tmpEntityId,
                        operationType = _tmpOperationType,
                        payloadEncrypted = _tmpPayloadEncrypted,
                        createdAt = _tmpCreatedAt,
                        retryCount = _tmpRetryCount,
                        nextRetryAt = _tmpNextRetryAt,
                        status = _tmpStatus,
                        errorMessage = _tmpErrorMessage,
                        dependsOnOperationId = _tmpDependsOnOperationId,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            c.close()
        }
    }

    /**
     * Reads what is still to send for userId: PENDING and FAILED rows, oldest createdAt first.
     * Only placeholder 1 exists, so second and status are ignored here even when set.
     */
    private fun preparePending(_connection: SQLiteConnection): List<SyncOperationEntity> {
        // FAILED rows are interleaved with PENDING ones by createdAt rather than listed after
        // them.
        val _sql: String = "SELECT * FROM sync_operations WHERE userId = ? AND status IN ('PENDING', 'FAILED') ORDER BY createdAt ASC"
        val c: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _stmtIndex: Int = 1
            c.bindText(_stmtIndex, userId)
            // Indices are resolved by name, so the mapping does not depend on the column order of
            // SELECT *.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(c, "id")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(c, "userId")
            val _columnIndexOfEntityType: Int = getColumnIndexOrThrow(c, "entityType")
            val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(c, "entityId")
            val _columnIndexOfOperationType: Int = getColumnIndexOrThrow(c, "operationType")
            val _columnIndexOfPayloadEncrypted: Int = getColumnIndexOrThrow(c, "payloadEncrypted")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(c, "createdAt")
            val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(c, "retryCount")
            val _columnIndexOfNextRetryAt: Int = getColumnIndexOrThrow(c, "nextRetryAt")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(c, "status")
            val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(c, "errorMessage")
            val _columnIndexOfDependsOnOperationId: Int = getColumnIndexOrThrow(c, "dependsOnOperationId")
            val _result: MutableList<SyncOperationEntity> = mutableListOf()
            // Row mapping is the same as in prepareAll; a change to the entity's columns has to be
            // made in all three readers.
            while (c.step()) {
                val _item: SyncOperationEntity
                val _tmpId: String
                _tmpId = c.getText(_columnIndexOfId)
                val _tmpUserId: String
                _tmpUserId = c.getText(_columnIndexOfUserId)
                val _tmpEntityType: String
                _tmpEntityType = c.getText(_columnIndexOfEntityType)
                val _tmpEntityId: String
                _tmpEntityId = c.getText(_columnIndexOfEntityId)
                val _tmpOperationType: OperationType
                _tmpOperationType = OperationType.valueOf(c.getText(_columnIndexOfOperationType))
                val _tmpPayloadEncrypted: String?
                if (c.isNull(_columnIndexOfPayloadEncrypted)) {
                    _tmpPayloadEncrypted = null
                } else {
                    _tmpPayloadEncrypted = c.getText(_columnIndexOfPayloadEncrypted)
                }
                val _tmpCreatedAt: Long
                _tmpCreatedAt = c.getLong(_columnIndexOfCreatedAt)
                val _tmpRetryCount: Int
                _tmpRetryCount = c.getLong(_columnIndexOfRetryCount).toInt()
                val _tmpNextRetryAt: Long?
                if (c.isNull(_columnIndexOfNextRetryAt)) {
                    _tmpNextRetryAt = null
                } else {
                    _tmpNextRetryAt = c.getLong(_columnIndexOfNextRetryAt)
                }
                val _tmpStatus: OperationStatus
                // An unknown status name throws here, just as an unknown operationType does.
                _tmpStatus = OperationStatus.valueOf(c.getText(_columnIndexOfStatus))
                val _tmpErrorMessage: String?
                if (c.isNull(_columnIndexOfErrorMessage)) {
                    _tmpErrorMessage = null
                } else {
                    _tmpErrorMessage = c.getText(_columnIndexOfErrorMessage)
                }
                val _tmpDependsOnOperationId: String?
                if (c.isNull(_columnIndexOfDependsOnOperationId)) {
                    _tmpDependsOnOperationId = null
                } else {
                    _tmpDependsOnOperationId = c.getText(_columnIndexOfDependsOnOperationId)
                }
                _item =
                    SyncOperationEntity(
                        id = _tmpId,
                        userId = _tmpUserId,
                        entityType = _tmpEntityType,
                        entityId = _tmpEntityId,
                        operationType = _tmpOperationType,
                        payloadEncrypted = _tmpPayloadEncrypted,
                        createdAt = _tmpCreatedAt,
                        retryCount = _tmpRetryCount,
                        nextRetryAt = _tmpNextRetryAt,
                        status = _tmpStatus,
                        errorMessage = _tmpErrorMessage,
                        dependsOnOperationId = _tmpDependsOnOperationId,
                    )
                _result.add(_item)
            }
            // The list is empty when the user has nothing pending or failed.
            return _result
        } finally {
            c.close()
        }
    }

    /**
     * Runs the same SQL and mapping as preparePending. invoke uses it for kind 2 and for every
     * kind without its own branch, so an unknown kind still reads the pending-and-failed list
     * instead of failing.
     */
    private fun preparePendingDefault(_connection: SQLiteConnection): List<SyncOperationEntity> {
        val _sql: String = "SELECT * FROM sync_operations WHERE userId = ? AND status IN ('PENDING', 'FAILED') ORDER BY createdAt ASC"
        val c: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _stmtIndex: Int = 1
            c.bindText(_stmtIndex, userId)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(c, "id")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(c, "userId")
            val _columnIndexOfEntityType: Int = getColumnIndexOrThrow(c, "entityType")
            val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(c, "entityId")
            val _columnIndexOfOperationType: Int = getColumnIndexOrThrow(c, "operationType")
            val _columnIndexOfPayloadEncrypted: Int = getColumnIndexOrThrow(c, "payloadEncrypted")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(c, "createdAt")
            val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(c, "retryCount")
            val _columnIndexOfNextRetryAt: Int = getColumnIndexOrThrow(c, "nextRetryAt")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(c, "status")
            val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(c, "errorMessage")
            val _columnIndexOfDependsOnOperationId: Int = getColumnIndexOrThrow(c, "dependsOnOperationId")
            val _result: MutableList<SyncOperationEntity> = mutableListOf()
            while (c.step()) {
                val _item: SyncOperationEntity
                val _tmpId: String
                _tmpId = c.getText(_columnIndexOfId)
                val _tmpUserId: String
                _tmpUserId = c.getText(_columnIndexOfUserId)
                val _tmpEntityType: String
                _tmpEntityType = c.getText(_columnIndexOfEntityType)
                val _tmpEntityId: String
                _tmpEntityId = c.getText(_columnIndexOfEntityId)
                val _tmpOperationType: OperationType
                _tmpOperationType = OperationType.valueOf(c.getText(_columnIndexOfOperationType))
                val _tmpPayloadEncrypted: String?
                if (c.isNull(_columnIndexOfPayloadEncrypted)) {
                    _tmpPayloadEncrypted = null
                } else {
                    _tmpPayloadEncrypted = c.getText(_columnIndexOfPayloadEncrypted)
                }
                val _tmpCreatedAt: Long
                _tmpCreatedAt = c.getLong(_columnIndexOfCreatedAt)
                val _tmpRetryCount: Int
                _tmpRetryCount = c.getLong(_columnIndexOfRetryCount).toInt()
                val _tmpNextRetryAt: Long?
                if (c.isNull(_columnIndexOfNextRetryAt)) {
                    _tmpNextRetryAt = null
                } else {
                    _tmpNextRetryAt = c.getLong(_columnIndexOfNextRetryAt)
                }
                val _tmpStatus: OperationStatus
                _tmpStatus = OperationStatus.valueOf(c.getText(_columnIndexOfStatus))
                val _tmpErrorMessage: String?
                if (c.isNull(_columnIndexOfErrorMessage)) {
                    _tmpErrorMessage = null
                } else {
                    _tmpErrorMessage = c.getText(_columnIndexOfErrorMessage)
                }
                val _tmpDependsOnOperationId: String?
                if (c.isNull(_columnIndexOfDependsOnOperationId)) {
                    _tmpDependsOnOperationId = null
                } else {
                    _tmpDependsOnOperationId = c.getText(_columnIndexOfDependsOnOperationId)
                }
                _item =
                    SyncOperationEntity(
                        id = _tmpId,
                        userId = _tmpUserId,
                        entityType = _tmpEntityType,
                        entityId = _tmpEntityId,
                        operationType = _tmpOperationType,
                        payloadEncrypted = _tmpPayloadEncrypted,
                        createdAt = _tmpCreatedAt,
                        retryCount = _tmpRetryCount,
                        nextRetryAt = _tmpNextRetryAt,
                        status = _tmpStatus,
                        errorMessage = _tmpErrorMessage,
                        dependsOnOperationId = _tmpDependsOnOperationId,
                    )
                _result.add(_item)
            }
            // Rows are returned in createdAt order; rows with equal createdAt have no set order.
            return _result
        } finally {
            c.close()
        }
    }

    /**
     * kind 0 reads all operations, 1 reads the pending ones, 3 and 4 as prepareAll says, and any
     * other value also reads the pending ones. The argument must be an SQLiteConnection or the cast throws.
     */
    override operator fun invoke(_connection: Any?): Any? =
        when (kind) {
            // Kind 0 reaches prepareAll's fallback SQL: every operation of the user, in no set
            // order, whatever its status.
            0 -> prepareAll(_connection as SQLiteConnection)
            // The List<SyncOperationEntity> is returned typed as Any?, so callers cast the result
            // back.
            1 -> preparePending(_connection as SQLiteConnection)
            // Kind 3 returns the full list for one entity type and status, in createdAt order.
            3 -> prepareAll(_connection as SQLiteConnection)
            // firstOrNull gives the single row that LIMIT 1 allows, or null when the entity has no
            // pending operation.
            4 -> prepareAll(_connection as SQLiteConnection).firstOrNull()
            else -> preparePendingDefault(_connection as SQLiteConnection)
        }
}
