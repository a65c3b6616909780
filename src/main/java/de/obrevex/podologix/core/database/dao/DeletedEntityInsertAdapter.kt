/*
 * Supplies the SQL and bindings that DeletedEntityDaoImpl.insert uses to write one row. INSERT OR
 * REPLACE deletes any row that conflicts on a unique key before it inserts, so recording the same
 * deletion again overwrites the old row, including its syncedAt.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.DeletedEntity

/** Insert Adapter for DeletedEntity */
class DeletedEntityInsertAdapter : EntityInsertAdapter<DeletedEntity>() {

  override fun createQuery(): String =
      """
      INSERT OR REPLACE INTO `deleted_entities` (
          `entityId`,`userId`,`entityType`,`deletedAt`,`syncedAt`
      ) VALUES (
          ?,?,?,?,?
      )
      """.trimIndent()

  /**
   * Bind indices follow the column list, and a null syncedAt binds NULL.
   */
  override fun bind(statement: SQLiteStatement, entity: DeletedEntity) {
    statement.bindText(1, entity.entityId)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.entityType)
    statement.bindLong(4, entity.deletedAt)
    entity.syncedAt
        ?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
  }
}
