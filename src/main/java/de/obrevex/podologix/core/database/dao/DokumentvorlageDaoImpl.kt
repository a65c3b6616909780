/*
 * Implements the template DAO on a RoomDatabase. Each operation opens a connection through
 * performSuspending, or through createFlow for observeAll, then prepares SQL, binds parameters by
 * position and maps result rows with readRow. Writes run in a write transaction and go through the
 * two entity adapters built in init or through direct UPDATE and DELETE statements. List reads
 * share queryList and run read-only. markAsDeleted only stamps deletedAt, so the row drops out of
 * the filtered queries but getAllByUserId and getById still return it, while deleteById removes
 * the row outright.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.DokumentvorlageEntity
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class DokumentvorlageDaoImpl(
    __db: RoomDatabase,
) : DokumentvorlageDao {
    /**
     * The database that every operation opens its connection from; it is assigned once in init.
     */
    private val __db: RoomDatabase

    /**
     * Supplies the INSERT OR REPLACE statement and its bindings for insert().
     */
    private val __insertAdapterOfDokumentvorlageEntity: EntityInsertAdapter<DokumentvorlageEntity>

    /**
     * Supplies the full-row UPDATE statement and its bindings for update().
     */
    private val __updateAdapterOfDokumentvorlageEntity: EntityDeleteOrUpdateAdapter<DokumentvorlageEntity>

    init {
        this.__db = __db
        // The 22 columns and 22 placeholders are in the same order as the bind indices below.
        // Under SQLite's REPLACE rule, a clash on a unique or primary key deletes the old row and
        // inserts this one, so inserting an existing template overwrites it instead of failing.
        this.__insertAdapterOfDokumentvorlageEntity = object : EntityInsertAdapter<DokumentvorlageEntity>() {
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `dokumentvorlagen` (`id`,`userId`,`createdAt`,`titelEncrypted`,`reihenfolge`,`beiNeuaufnahme`,`aktiv`,`seitenzahl`,`felderJson`,`dateiGroesse`,`dateiHash`,`isDirty`,`isUploaded`,`syncStatus`,`lastModified`,`lastSyncedAt`,`serverVersion`,`clientNonce`,`deviceId`,`changeVector`,`syncHash`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: DokumentvorlageEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.userId)
                statement.bindLong(3, entity.createdAt)
                statement.bindText(4, entity.titelEncrypted)
                statement.bindLong(5, entity.reihenfolge.toLong())
                // SQLite has no boolean type, so flags are stored as 1 or 0. readRow reads any
                // nonzero value as true.
                val _tmp: Long = if (entity.beiNeuaufnahme) 1L else 0L
                statement.bindLong(6, _tmp)
                val _tmp_1: Long = if (entity.aktiv) 1L else 0L
                statement.bindLong(7, _tmp_1)
                statement.bindLong(8, entity.seitenzahl.toLong())
                statement.bindText(9, entity.felderJson)
                statement.bindLong(10, entity.dateiGroesse)
                statement.bindText(11, entity.dateiHash)
                val _tmp_2: Long = if (entity.isDirty) 1L else 0L
                statement.bindLong(12, _tmp_2)
                val _tmp_3: Long = if (entity.isUploaded) 1L else 0L
                statement.bindLong(13, _tmp_3)
                statement.bindText(14, entity.syncStatus)
                statement.bindLong(15, entity.lastModified)
                // The four nullable fields (lastSyncedAt, clientNonce, syncHash, deletedAt) bind
                // SQL NULL when absent. A null deletedAt is what keeps the row in the "deletedAt
                // IS NULL" queries.
                val _tmpLastSyncedAt: Long? = entity.lastSyncedAt
                if (_tmpLastSyncedAt == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpLastSyncedAt)
                }
                statement.bindLong(17, entity.serverVersion)
                val _tmpClientNonce: String? = entity.clientNonce
                if (_tmpClientNonce == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpClientNonce)
                }
                statement.bindText(19, entity.deviceId)
                statement.bindText(20, entity.changeVector)
                val _tmpSyncHash: String? = entity.syncHash
                if (_tmpSyncHash == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpSyncHash)
                }
                val _tmpDeletedAt: Long? = entity.deletedAt
                if (_tmpDeletedAt == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpDeletedAt)
                }
            }
        }
        // Binds the same 22 columns as the insert adapter, plus the id again at position 23 for
        // the WHERE clause. OR ABORT makes a constraint violation abort the statement and undo its
        // changes. An id with no matching row changes nothing.
        this.__updateAdapterOfDokumentvorlageEntity = object : EntityDeleteOrUpdateAdapter<DokumentvorlageEntity>() {
            public override fun createQuery(): String =
                "UPDATE OR ABORT `dokumentvorlagen` SET `id` = ?,`userId` = ?,`createdAt` = ?,`titelEncrypted` = ?,`reihenfolge` = ?,`beiNeuaufnahme` = ?,`aktiv` = ?,`seitenzahl` = ?,`felderJson` = ?,`dateiGroesse` = ?,`dateiHash` = ?,`isDirty` = ?,`isUploaded` = ?,`syncStatus` = ?,`lastModified` = ?,`lastSyncedAt` = ?,`serverVersion` = ?,`clientNonce` = ?,`deviceId` = ?,`changeVector` = ?,`syncHash` = ?,`deletedAt` = ? WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: DokumentvorlageEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.userId)
                statement.bindLong(3, entity.createdAt)
                statement.bindText(4, entity.titelEncrypted)
                statement.bindLong(5, entity.reihenfolge.toLong())
                val _tmp: Long = if (entity.beiNeuaufnahme) 1L else 0L
                statement.bindLong(6, _tmp)
                val _tmp_1: Long = if (entity.aktiv) 1L else 0L
                statement.bindLong(7, _tmp_1)
                statement.bindLong(8, entity.seitenzahl.toLong())
                statement.bindText(9, entity.felderJson)
                statement.bindLong(10, entity.dateiGroesse)
                statement.bindText(11, entity.dateiHash)
                val _tmp_2: Long = if (entity.isDirty) 1L else 0L
                statement.bindLong(12, _tmp_2)
                val _tmp_3: Long = if (entity.isUploaded) 1L else 0L
                statement.bindLong(13, _tmp_3)
                statement.bindText(14, entity.syncStatus)
                statement.bindLong(15, entity.lastModified)
                val _tmpLastSyncedAt: Long? = entity.lastSyncedAt
                if (_tmpLastSyncedAt == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpLastSyncedAt)
                }
                statement.bindLong(17, entity.serverVersion)
                val _tmpClientNonce: String? = entity.clientNonce
                if (_tmpClientNonce == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpClientNonce)
                }
                statement.bindText(19, entity.deviceId)
                statement.bindText(20, entity.changeVector)
                val _tmpSyncHash: String? = entity.syncHash
                if (_tmpSyncHash == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpSyncHash)
                }
                val _tmpDeletedAt: Long? = entity.deletedAt
                if (_tmpDeletedAt == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpDeletedAt)
                }
                // Position 23 selects the row. Because position 1 rebinds the same id, the key
                // never changes.
                statement.bindText(23, entity.id)
            }
        }
    }

    /**
     * Runs as a read-write operation inside a transaction.
     */
    public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM dokumentvorlagen WHERE id = ?")
        // The finally block closes the statement even when bind or step throws.
        try {
            _stmt.bindText(1, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * createFlow reruns the block and emits a fresh list each time a write through this database
     * touches dokumentvorlagen. Because soft-deleted rows are filtered out, a markAsDeleted call
     * makes the template vanish from the next emission.
     */
    public override fun observeAll(userId: String): Flow<List<DokumentvorlageEntity>> =
        createFlow(__db, false, arrayOf("dokumentvorlagen")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(
                "SELECT * FROM dokumentvorlagen WHERE userId = ? AND deletedAt IS NULL ORDER BY reihenfolge ASC")
            try {
                _stmt.bindText(1, userId)
                val _result: MutableList<DokumentvorlageEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(readRow(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Runs read-only and outside a transaction. It takes a single step, so it returns null when no
     * row matches. It has no deletedAt filter, so soft-deleted rows are found too.
     */
    public override suspend fun getById(id: String): DokumentvorlageEntity? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM dokumentvorlagen WHERE id = ? LIMIT 1")
        try {
            _stmt.bindText(1, id)
            if (_stmt.step()) readRow(_stmt) else null
        } finally {
            _stmt.close()
        }
    }

    /** Maps the current row of a SELECT * on dokumentvorlagen, looking each column up by name. */
    private fun readRow(_stmt: SQLiteStatement): DokumentvorlageEntity {
        // Columns are looked up by name, so their order in SELECT * does not matter.
        // getColumnIndexOrThrow throws if a column is missing, and SQL NULL becomes Kotlin null.
        fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
        fun long(name: String): Long? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getLong(it) }
        // The !! on non-null fields throws NullPointerException if such a column holds NULL. Ints
        // are read as Long and narrowed with toInt, and flags compare against 0L, so a stored 2 in
        // aktiv reads as true.
        return DokumentvorlageEntity(
            id = text("id")!!, userId = text("userId")!!, createdAt = long("createdAt")!!,
            titelEncrypted = text("titelEncrypted")!!, reihenfolge = long("reihenfolge")!!.toInt(),
            beiNeuaufnahme = long("beiNeuaufnahme")!! != 0L, aktiv = long("aktiv")!! != 0L,
            seitenzahl = long("seitenzahl")!!.toInt(), felderJson = text("felderJson")!!,
            dateiGroesse = long("dateiGroesse")!!, dateiHash = text("dateiHash")!!,
            isDirty = long("isDirty")!! != 0L, isUploaded = long("isUploaded")!! != 0L,
            syncStatus = text("syncStatus")!!, lastModified = long("lastModified")!!,
            lastSyncedAt = long("lastSyncedAt"), serverVersion = long("serverVersion")!!,
            clientNonce = text("clientNonce"), deviceId = text("deviceId")!!,
            changeVector = text("changeVector")!!, syncHash = text("syncHash"), deletedAt = long("deletedAt"),
        )
    }

    /**
     * Writes in a write transaction through the insert adapter, so an existing row is replaced.
     */
    public override suspend fun insert(entity: DokumentvorlageEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDokumentvorlageEntity.insert(_connection, entity)
        }
    }

    /**
     * This is the only list read without a deletedAt filter.
     */
    public override suspend fun getAllByUserId(userId: String): List<DokumentvorlageEntity> =
        queryList("SELECT * FROM dokumentvorlagen WHERE userId = ? ORDER BY reihenfolge ASC", userId)

    public override suspend fun getPendingUploadsByUserId(userId: String): List<DokumentvorlageEntity> =
        queryList("SELECT * FROM dokumentvorlagen WHERE userId = ? AND isUploaded = 0 AND deletedAt IS NULL ORDER BY reihenfolge ASC", userId)

    public override suspend fun getAllVisibleForUser(userId: String): List<DokumentvorlageEntity> =
        queryList("SELECT * FROM dokumentvorlagen WHERE userId = ? AND deletedAt IS NULL ORDER BY reihenfolge ASC", userId)

    /**
     * The adapters always write true as 1, which is what this filter matches.
     */
    public override suspend fun getNeuaufnahmePflichtVisibleForUser(userId: String): List<DokumentvorlageEntity> =
        queryList("SELECT * FROM dokumentvorlagen WHERE userId = ? AND beiNeuaufnahme = 1 AND deletedAt IS NULL ORDER BY reihenfolge ASC", userId)

    /**
     * The same timestamp goes into deletedAt and lastModified, and isDirty is set to 1. The row
     * stays in the table, so getById and getAllByUserId still return it. An unknown id updates
     * nothing and raises no error.
     */
    public override suspend fun markAsDeleted(id: String, timestamp: Long): Unit = performSuspending(__db, false, true) { _connection ->
        _connection.prepare("UPDATE dokumentvorlagen SET deletedAt = ?, isDirty = 1, lastModified = ? WHERE id = ?").use { _stmt ->
            _stmt.bindLong(1, timestamp)
            _stmt.bindLong(2, timestamp)
            _stmt.bindText(3, id)
            _stmt.step()
        }
    }

    /**
     * Shared by the four list reads. Only parameter 1 is bound, so sql must use the user id as its
     * sole placeholder. It runs read-only outside a transaction, and use closes the statement even
     * on failure.
     */
    private suspend fun queryList(sql: String, arg: String): List<DokumentvorlageEntity> = performSuspending(__db, true, false) { _connection ->
        _connection.prepare(sql).use { _stmt ->
            _stmt.bindText(1, arg)
            // Steps until no row is left and yields an empty list when the user has no matching
            // templates.
            buildList { while (_stmt.step()) add(readRow(_stmt)) }
        }
    }

    /**
     * Runs in a write transaction. The row count returned by handle is discarded, so updating an
     * id that has no row silently does nothing.
     */
    public override suspend fun update(entity: DokumentvorlageEntity) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfDokumentvorlageEntity.handle(_connection, entity)
        }
    }
}
