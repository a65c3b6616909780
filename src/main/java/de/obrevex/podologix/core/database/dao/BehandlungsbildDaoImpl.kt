/*
 * Implements BehandlungsbildDao on Room. Insert binds every column through an INSERT OR REPLACE
 * adapter, the three soft deletes hand their timestamps and key to DatabaseActionTask, and the
 * reads are prepared statements written here. Reads run read-only outside a transaction, and
 * writes run inside one. List reads share queryList, and every row passes through
 * toBehandlungsbildEntity. Upload state lives in isUploaded: getWithPendingFileUpload reads rows
 * where it is 0, and markFileUploadFailed sets a row back to 0.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.BehandlungsbildEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Writes the behandlungsbilder table; the soft deletes live in DatabaseActionTask.
 */
public class BehandlungsbildDaoImpl(
  __db: RoomDatabase,
) : BehandlungsbildDao {
  private val __db: RoomDatabase = __db

  /** INSERT OR REPLACE: a row with the same id is replaced. */
  private val __insertAdapterOfBehandlungsbildEntity: EntityInsertAdapter<BehandlungsbildEntity> =
      object : EntityInsertAdapter<BehandlungsbildEntity>() {
    // The column order here fixes the bind positions: position n is the n-th listed column, 24 in
    // all.
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `behandlungsbilder` (`id`,`userId`,`kundeId`,`eintragId`,`createdAt`,`fileName`,`thumbnailEncrypted`,`mimeType`,`originalWidth`,`originalHeight`,`contentHash`,`fileHash`,`fileSize`,`isDirty`,`isUploaded`,`syncStatus`,`lastModified`,`lastSyncedAt`,`serverVersion`,`clientNonce`,`deviceId`,`changeVector`,`syncHash`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Non-null properties bind directly. Nullable ones bind their value, or SQL NULL through the
    // let/?: pattern.
    public override fun bind(statement: SQLiteStatement, entity: BehandlungsbildEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.userId)
      statement.bindText(3, entity.kundeId)
      statement.bindText(4, entity.eintragId)
      statement.bindLong(5, entity.createdAt)
      statement.bindText(6, entity.fileName)
      statement.bindText(7, entity.thumbnailEncrypted)
      statement.bindText(8, entity.mimeType)
      // Width and height are Int in the entity and are widened to Long for SQLite.
      entity.originalWidth?.let { statement.bindLong(9, it.toLong()) } ?: statement.bindNull(9)
      entity.originalHeight?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
      statement.bindText(11, entity.contentHash)
      entity.fileHash?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
      entity.fileSize?.let { statement.bindLong(13, it) } ?: statement.bindNull(13)
      // The Booleans are stored as 1 or 0 and are read back with != 0.
      statement.bindLong(14, if (entity.isDirty) 1L else 0L)
      statement.bindLong(15, if (entity.isUploaded) 1L else 0L)
      statement.bindText(16, entity.syncStatus)
      statement.bindLong(17, entity.lastModified)
      entity.lastSyncedAt?.let { statement.bindLong(18, it) } ?: statement.bindNull(18)
      statement.bindLong(19, entity.serverVersion)
      entity.clientNonce?.let { statement.bindText(20, it) } ?: statement.bindNull(20)
      statement.bindText(21, entity.deviceId)
      statement.bindText(22, entity.changeVector)
      entity.syncHash?.let { statement.bindText(23, it) } ?: statement.bindNull(23)
      // A null deletedAt keeps the row live; any value hides it from the queries that filter
      // deletedAt IS NULL.
      entity.deletedAt?.let { statement.bindLong(24, it) } ?: statement.bindNull(24)
    }
  }

  /**
   * Runs the adapter's insert on the connection that performSuspending opens for the write
   * transaction.
   */
  public override suspend fun insert(entity: BehandlungsbildEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfBehandlungsbildEntity.insert(_connection, entity)
  }

  public override suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long) {
    // The three soft deletes differ only in the trailing number and in which key fills the text
    // slot.
    performSuspending(__db, false, true, DatabaseActionTask(deletedAt, lastModified, id, 6)::invoke)
  }

  public override suspend fun softDeleteByKundeId(kundeId: String, deletedAt: Long, lastModified: Long) {
    performSuspending(__db, false, true, DatabaseActionTask(deletedAt, lastModified, kundeId, 7)::invoke)
  }

  public override suspend fun softDeleteByEintragId(eintragId: String, deletedAt: Long, lastModified: Long) {
    performSuspending(__db, false, true, DatabaseActionTask(deletedAt, lastModified, eintragId, 8)::invoke)
  }

  public override suspend fun getById(id: String): BehandlungsbildEntity? = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM behandlungsbilder WHERE id = ? LIMIT 1").use { _stmt ->
      _stmt.bindText(1, id)
      // A first step() of false means no row, which gives null.
      if (_stmt.step()) _stmt.toBehandlungsbildEntity() else null
    }
  }

  /**
   * queryList binds userId as the statement's single parameter.
   */
  public override suspend fun getByUserId(userId: String): List<BehandlungsbildEntity> =
      queryList("SELECT * FROM behandlungsbilder WHERE userId = ? ORDER BY createdAt ASC", userId)

  /**
   * A soft-deleted image is left out even if its file never reached the server.
   */
  public override suspend fun getWithPendingFileUpload(userId: String): List<BehandlungsbildEntity> =
      queryList("SELECT * FROM behandlungsbilder WHERE userId = ? AND isUploaded = 0 AND deletedAt IS NULL ORDER BY createdAt ASC", userId)

  public override suspend fun markFileUploadFailed(id: String) {
    // Changes only the flag, leaving lastModified and the sync status as they are. An unknown id
    // updates nothing and raises no error.
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare("UPDATE behandlungsbilder SET isUploaded = 0 WHERE id = ?").use { _stmt ->
        _stmt.bindText(1, id)
        _stmt.step()
      }
    }
  }

  /**
   * createFlow reruns the block whenever behandlungsbilder is invalidated. The false argument runs
   * each re-read outside a transaction.
   */
  public override fun observeByEintragId(eintragId: String): Flow<List<BehandlungsbildEntity>> =
      createFlow(__db, false, arrayOf("behandlungsbilder")) { _connection ->
    _connection.prepare("SELECT * FROM behandlungsbilder WHERE eintragId = ? AND deletedAt IS NULL ORDER BY createdAt ASC").use { _stmt ->
      _stmt.bindText(1, eintragId)
      // No match gives an empty list.
      buildList { while (_stmt.step()) add(_stmt.toBehandlungsbildEntity()) }
    }
  }

  /**
   * Shared by the list reads. arg is bound at position 1, so sql must contain exactly that one ?
   * placeholder.
   */
  private suspend fun queryList(sql: String, arg: String): List<BehandlungsbildEntity> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare(sql).use { _stmt ->
      _stmt.bindText(1, arg)
      buildList { while (_stmt.step()) add(_stmt.toBehandlungsbildEntity()) }
    }
  }

  /** The current row of a SELECT * over behandlungsbilder. */
  private fun SQLiteStatement.toBehandlungsbildEntity(): BehandlungsbildEntity {
    // Indexes are resolved by column name, so a missing column throws. A NULL cell maps to Kotlin
    // null.
    fun text(name: String): String? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }
    fun long(name: String): Long? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getLong(it) }
    // The arguments are positional and follow BehandlungsbildEntity's constructor. The !! fails on
    // a NULL in a column the entity requires, width and height are narrowed to Int, and the 0/1
    // columns become Booleans.
    return BehandlungsbildEntity(text("id")!!, text("userId")!!, text("kundeId")!!, text("eintragId")!!,
        long("createdAt")!!, text("fileName")!!, text("thumbnailEncrypted")!!, text("mimeType")!!,
        long("originalWidth")?.toInt(), long("originalHeight")?.toInt(), text("contentHash")!!, text("fileHash"),
        long("fileSize"), long("isDirty")!! != 0L, long("isUploaded")!! != 0L, text("syncStatus")!!,
        long("lastModified")!!, long("lastSyncedAt"), long("serverVersion")!!, text("clientNonce"),
        text("deviceId")!!, text("changeVector")!!, text("syncHash"), long("deletedAt"))
  }

  public companion object {
    /** No column needs a type converter. */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
