package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity

/**
 * Writes the unterschriebene_dokumente table; the statements live in SignedDocumentWriteAction
 * and DaoQueryOrUpdateAction.
 */
public class SignedDocumentDaoImpl(
  __db: RoomDatabase,
) : UnterschriebenesDokumentDao {
  private val __db: RoomDatabase = __db

  internal val insertAdapter: EntityInsertAdapter<UnterschriebenesDokumentEntity> = SignedDocumentInsertAdapter()

  internal val updateAdapter: EntityDeleteOrUpdateAdapter<UnterschriebenesDokumentEntity> = SignedDocumentUpdateAdapter()

  public override suspend fun insert(entity: UnterschriebenesDokumentEntity): Unit =
      performSuspending(__db, false, true, SignedDocumentWriteAction(this, entity, 1))

  public override suspend fun update(entity: UnterschriebenesDokumentEntity): Unit =
      performSuspending(__db, false, true, SignedDocumentWriteAction(this, entity, 0))

  public override suspend fun softDelete(id: String, timestamp: Long) {
    performSuspending(__db, false, true, DaoQueryOrUpdateAction(2, timestamp, id))
  }
}
