/*
 * Supplies the full-row UPDATE that VerordnungDaoImpl.update runs: every column is set from the
 * entity, and the row is chosen by id in the WHERE clause. Indices 1 to 22 follow the SET list and
 * index 23 is the WHERE id. Adding a column therefore shifts the WHERE index, and createQuery and
 * bind must change together.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.VerordnungEntity

/** Update Adapter for Verordnung */
class VerordnungUpdateAdapter : EntityDeleteOrUpdateAdapter<VerordnungEntity>() {

  /**
   * OR ABORT fails the statement and undoes its changes on a constraint violation. An id with no
   * stored row updates nothing.
   */
  override fun createQuery(): String =
      """
      UPDATE OR ABORT `verordnungen` SET
          `id` = ?,`userId` = ?,`kundeId` = ?,`createdAt` = ?,`ausstellungsdatum` = ?
          ,`diagnoseEncrypted` = ?,`verordnenderArztEncrypted` = ?,`frequenzEncrypted` = ?
          ,`verordneteEinheiten` = ?,`gueltigBis` = ?,`notizenEncrypted` = ?
          ,`isDirty` = ?,`isUploaded` = ?,`syncStatus` = ?
          ,`lastModified` = ?,`lastSyncedAt` = ?,`serverVersion` = ?
          ,`clientNonce` = ?,`deviceId` = ?,`changeVector` = ?,`syncHash` = ?,`deletedAt` = ?
      WHERE `id` = ?
      """.trimIndent()

  /**
   * Nullable fields bind NULL when absent, and booleans bind 1 or 0, the same way as in
   * VerordnungInsertAdapter.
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
    // Bound from the same entity.id as index 1, so id is rewritten to its own value and the key
    // does not change.
    statement.bindText(23, entity.id)
  }
}
