/*
 * Implements UnterschriebenesDokumentDao for the unterschriebene_dokumente table on Room.
 * Whole-entity insert and update go to SignedDocumentWriteAction with this DAO and a trailing
 * number, the soft delete goes to DaoQueryOrUpdateAction, and the reads are prepared here. Queries
 * run read-only outside a transaction, and writes run inside one. observeByKunde reruns its query
 * on every change to the table. All rows pass through toSignedDocumentEntity, which maps columns
 * by name.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity

/**
 * Writes the unterschriebene_dokumente table; the statements live in SignedDocumentWriteAction
 * and DaoQueryOrUpdateAction.
 */
public class SignedDocumentDaoImpl(
  __db: RoomDatabase,
) : UnterschriebenesDokumentDao {
  private val __db: RoomDatabase = __db

  /**
   * These adapters are internal rather than private, so module code handed this DAO, as
   * SignedDocumentWriteAction is, can reach them.
   */
  internal val insertAdapter: EntityInsertAdapter<UnterschriebenesDokumentEntity> = SignedDocumentInsertAdapter()

  internal val updateAdapter: EntityDeleteOrUpdateAdapter<UnterschriebenesDokumentEntity> = SignedDocumentUpdateAdapter()

  /**
   * Insert and update differ only in the trailing number given to SignedDocumentWriteAction. Both
   * run in a write transaction.
   */
  public override suspend fun insert(entity: UnterschriebenesDokumentEntity): Unit =
      performSuspending(__db, false, true, SignedDocumentWriteAction(this, entity, 1))

  public override suspend fun update(entity: UnterschriebenesDokumentEntity): Unit =
      performSuspending(__db, false, true, SignedDocumentWriteAction(this, entity, 0))

  public override suspend fun softDelete(id: String, timestamp: Long) {
    // Takes one timestamp, where the other soft deletes take deletedAt and lastModified
    // separately. The action object itself is passed as the block.
    performSuspending(__db, false, true, DaoQueryOrUpdateAction(2, timestamp, id))
  }

  public override suspend fun findById(id: String): UnterschriebenesDokumentEntity? = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM unterschriebene_dokumente WHERE id = ? LIMIT 1").use { _stmt ->
      _stmt.bindText(1, id)
      // No deletedAt filter, so deleted and live rows are found alike. No match gives null.
      if (_stmt.step()) _stmt.toSignedDocumentEntity() else null
    }
  }

  public override suspend fun findAllByUser(userId: String): List<UnterschriebenesDokumentEntity> =
      queryList("SELECT * FROM unterschriebene_dokumente WHERE userId = ? ORDER BY createdAt ASC", userId)

  /**
   * Soft-deleted rows are left out even when their file was never uploaded.
   */
  public override suspend fun findWithoutUploadedFile(userId: String): List<UnterschriebenesDokumentEntity> =
      queryList("SELECT * FROM unterschriebene_dokumente WHERE userId = ? AND isUploaded = 0 AND deletedAt IS NULL ORDER BY createdAt ASC", userId)

  /**
   * Returns template ids the customer has signed, from live rows only. Rows with a NULL vorlageId
   * are filtered out, so getText never meets a null.
   */
  public override suspend fun getSignedTemplateIdsForCustomer(kundeId: String): List<String> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare("SELECT vorlageId FROM unterschriebene_dokumente WHERE kundeId = ? AND deletedAt IS NULL AND vorlageId IS NOT NULL").use { _stmt ->
      _stmt.bindText(1, kundeId)
      // There is no DISTINCT, so a template signed twice appears twice.
      buildList { while (_stmt.step()) add(_stmt.getText(0)) }
    }
  }

  /**
   * Sorted newest signature first. The return type is inferred from createFlow as a Flow of the
   * list.
   */
  public override fun observeByKunde(kundeId: String) = createFlow(__db, false, arrayOf("unterschriebene_dokumente")) { _connection ->
    _connection.prepare("SELECT * FROM unterschriebene_dokumente WHERE kundeId = ? AND deletedAt IS NULL ORDER BY unterschriebenAm DESC").use { _stmt ->
      _stmt.bindText(1, kundeId)
      buildList { while (_stmt.step()) add(_stmt.toSignedDocumentEntity()) }
    }
  }

  /**
   * Shared by the two list reads. arg binds the single ? at position 1.
   */
  private suspend fun queryList(sql: String, arg: String): List<UnterschriebenesDokumentEntity> = performSuspending(__db, true, false) { _connection ->
    _connection.prepare(sql).use { _stmt ->
      _stmt.bindText(1, arg)
      buildList { while (_stmt.step()) add(_stmt.toSignedDocumentEntity()) }
    }
  }

  /** The current row of a SELECT * over unterschriebene_dokumente. */
  private fun SQLiteStatement.toSignedDocumentEntity(): UnterschriebenesDokumentEntity {
    // An index is looked up by column name, and a missing column throws. A NULL cell becomes
    // Kotlin null.
    fun text(name: String): String? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }
    fun long(name: String): Long? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getLong(it) }
    // The arguments are positional and follow UnterschriebenesDokumentEntity's constructor. The !!
    // fails when a column the entity requires is NULL, and isDirty and isUploaded convert from 0/1
    // to Booleans.
    return UnterschriebenesDokumentEntity(text("id")!!, text("userId")!!, text("kundeId")!!, long("createdAt")!!,
        text("vorlageId"), text("vorlageTitelEncrypted")!!, text("vorlageHash")!!, long("unterschriebenAm")!!,
        text("geraet")!!, text("dokumentHash")!!, long("dateiGroesse")!!, long("isDirty")!! != 0L,
        long("isUploaded")!! != 0L, text("syncStatus")!!, long("lastModified")!!, long("lastSyncedAt"),
        long("serverVersion")!!, text("clientNonce"), text("deviceId")!!, text("changeVector")!!, text("syncHash"),
        long("deletedAt"))
  }
}
