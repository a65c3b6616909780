/*
 * Supplies the INSERT OR REPLACE statement and its bindings that VerordnungDaoImpl.upsert runs for
 * one entity. The bind indices 1 to 22 follow the column list one for one, so adding or moving a
 * column means changing the SQL and bind together. On a conflict with a unique key, SQLite deletes
 * the old row and inserts this one, so every column of the stored row, including sync fields such
 * as serverVersion and lastSyncedAt, takes the entity's value.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.VerordnungEntity

/** Insert Adapter for Verordnung */
class VerordnungInsertAdapter : EntityInsertAdapter<VerordnungEntity>() {

  override fun createQuery(): String =
      """
      INSERT OR REPLACE INTO `verordnungen` (
          `id`,`userId`,`kundeId`,`createdAt`,`ausstellungsdatum`
          ,`diagnoseEncrypted`,`verordnenderArztEncrypted`,`frequenzEncrypted`
          ,`verordneteEinheiten`,`gueltigBis`,`notizenEncrypted`
          ,`isDirty`,`isUploaded`,`syncStatus`
          ,`lastModified`,`lastSyncedAt`,`serverVersion`
          ,`clientNonce`,`deviceId`,`changeVector`,`syncHash`,`deletedAt`
      ) VALUES (
          ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?
      )
      """.trimIndent()

  /**
   * Nullable fields bind NULL when absent. isDirty and isUploaded bind 1 or 0, which getById reads
   * back by testing for != 0.
   */
  override fun bind(statement: SQLiteStatement, entity: VerordnungEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.kundeId)
    statement.bindLong(4, entity.createdAt)
    statement.bindLong(5, entity.ausstellungsdatum)
    entity.diagnoseEncrypted
        ?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
    entity.verordnenderArztEncrypted
        ?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
    entity.frequenzEncrypted
        ?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
    // verordneteEinheiten is widened to Long here, and getById narrows it back with toInt.
    statement.bindLong(9, entity.verordneteEinheiten.toLong())
    entity.gueltigBis
        ?.let { statement.bindLong(10, it) } ?: statement.bindNull(10)
    entity.notizenEncrypted
        ?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
    statement.bindLong(12, if (entity.isDirty) 1L else 0L)
    statement.bindLong(13, if (entity.isUploaded) 1L else 0L)
    statement.bindText(14, entity.syncStatus)
    statement.bindLong(15, entity.lastModified)
    entity.lastSyncedAt
        ?.let { statement.bindLong(16, it) } ?: statement.bindNull(16)
    statement.bindLong(17, entity.serverVersion)
    entity.clientNonce
        ?.let { statement.bindText(18, it) } ?: statement.bindNull(18)
    statement.bindText(19, entity.deviceId)
    statement.bindText(20, entity.changeVector)
    entity.syncHash
        ?.let { statement.bindText(21, it) } ?: statement.bindNull(21)
    entity.deletedAt
        ?.let { statement.bindLong(22, it) } ?: statement.bindNull(22)
  }
}
