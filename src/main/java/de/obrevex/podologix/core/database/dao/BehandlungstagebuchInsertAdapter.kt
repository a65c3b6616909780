/*
 * Turns a BehandlungseintragEntity into one INSERT OR REPLACE row of the behandlungstagebuch table
 * for Room's insert machinery. createQuery supplies the SQL with 24 placeholders, and bind fills
 * them for each entity. Because both use the same column positions, adding or moving a column
 * means changing both together.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.BehandlungseintragEntity

/** Insert adapter for behandlungstagebuch; a row with the same id is replaced. */
class BehandlungstagebuchInsertAdapter : EntityInsertAdapter<BehandlungseintragEntity>() {

  /**
   * There are 24 columns and 24 placeholders. Position 24, bildCount, comes after the sync
   * columns.
   */
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `behandlungstagebuch` (`id`,`userId`,`kundeId`,`terminId`,`verordnungId`,`createdAt`,`datum`,`diagnoseEncrypted`,`behandlungEncrypted`,`materialienEncrypted`,`empfehlungenEncrypted`,`notizenEncrypted`,`isDirty`,`isUploaded`,`syncStatus`,`lastModified`,`lastSyncedAt`,`serverVersion`,`clientNonce`,`deviceId`,`changeVector`,`syncHash`,`deletedAt`,`bildCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /** Bind positions follow the column list of createQuery. */
  override fun bind(statement: SQLiteStatement, entity: BehandlungseintragEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.kundeId)
    // terminId and verordnungId are optional and bind NULL when absent.
    entity.terminId?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    entity.verordnungId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
    statement.bindLong(6, entity.createdAt)
    statement.bindLong(7, entity.datum)
    // Each encrypted text field may be null on its own, so each one picks its value or NULL
    // separately.
    entity.diagnoseEncrypted?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
    entity.behandlungEncrypted?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
    entity.materialienEncrypted?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
    entity.empfehlungenEncrypted?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
    entity.notizenEncrypted?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
    // isDirty and isUploaded are stored as 1 or 0.
    statement.bindLong(13, if (entity.isDirty) 1L else 0L)
    statement.bindLong(14, if (entity.isUploaded) 1L else 0L)
    // syncStatus, deviceId and changeVector are non-null and bind directly, with no NULL branch.
    statement.bindText(15, entity.syncStatus)
    statement.bindLong(16, entity.lastModified)
    entity.lastSyncedAt?.let { statement.bindLong(17, it) } ?: statement.bindNull(17)
    statement.bindLong(18, entity.serverVersion)
    entity.clientNonce?.let { statement.bindText(19, it) } ?: statement.bindNull(19)
    statement.bindText(20, entity.deviceId)
    statement.bindText(21, entity.changeVector)
    entity.syncHash?.let { statement.bindText(22, it) } ?: statement.bindNull(22)
    // A non-null deletedAt stores the entry as a tombstone.
    entity.deletedAt?.let { statement.bindLong(23, it) } ?: statement.bindNull(23)
    // bildCount is an Int, widened to Long for bindLong.
    statement.bindLong(24, entity.bildCount.toLong())
  }
}
