/*
 * Turns a SyncOperationEntity into the twelve parameters of an INSERT OR REPLACE on
 * sync_operations, so inserting an operation whose key already exists replaces the stored row
 * instead of failing. Room's EntityInsertAdapter prepares the SQL from createQuery and calls bind
 * once per entity.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.SyncOperationEntity

class SyncOperationInsertAdapter(
    private val dao: SyncOperationDao,
) : EntityInsertAdapter<SyncOperationEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `sync_operations` (`id`,`userId`,`entityType`,`entityId`,`operationType`,`payloadEncrypted`,`createdAt`,`retryCount`,`nextRetryAt`,`status`,`errorMessage`,`dependsOnOperationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder numbers follow the column order in createQuery. Enums are stored by their names,
     * and the four nullable fields bind SQL NULL when unset.
     */
    override fun bind(statement: SQLiteStatement, entity: SyncOperationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.entityType)
        statement.bindText(4, entity.entityId)
        statement.bindText(5, entity.operationType.name)
        val _tmpPayloadEncrypted: String? = entity.payloadEncrypted
        if (_tmpPayloadEncrypted == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpPayloadEncrypted)
        }
        statement.bindLong(7, entity.createdAt)
        // retryCount is widened from Int to Long because the statement only binds 64-bit integers.
        statement.bindLong(8, entity.retryCount.toLong())
        val _tmpNextRetryAt: Long? = entity.nextRetryAt
        if (_tmpNextRetryAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpNextRetryAt)
        }
        statement.bindText(10, entity.status.name)
        val _tmpErrorMessage: String? = entity.errorMessage
        if (_tmpErrorMessage == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpErrorMessage)
        }
        val _tmpDependsOnOperationId: String? = entity.dependsOnOperationId
        if (_tmpDependsOnOperationId == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpDependsOnOperationId)
        }
    }
}
