/*
 * Builds and binds the INSERT OR REPLACE statement that KundeDaoImpl uses both for insert and for
 * the insert half of upsert. createQuery names 32 columns with 32 placeholders, and bind fills
 * parameters 1 to 32 in the same order, so a new column needs an entry in both places. Because of
 * OR REPLACE, a row that conflicts on a unique constraint is deleted and this row is inserted in
 * its place, with every column taken from the entity.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.KundeEntity

/**
 * The adapter has no fields, so the single instance held by KundeDaoImpl is reused for every
 * insert.
 */
public class KundeInsertAdapter() : EntityInsertAdapter<KundeEntity>() {
  /**
   * The order of the column list defines the parameter numbers that bind must use.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `kunden` (`id`,`userId`,`createdAt`,`syncStatus`,`isDirty`,`lastModified`,`lastSyncedAt`,`serverVersion`,`clientNonce`,`deviceId`,`changeVector`,`syncHash`,`deletedAt`,`anredeEncrypted`,`titelEncrypted`,`vornameEncrypted`,`nachnameEncrypted`,`geburtsdatumEncrypted`,`strasseEncrypted`,`plzEncrypted`,`ortEncrypted`,`telefonEncrypted`,`mobilEncrypted`,`emailEncrypted`,`notizenEncrypted`,`diagnoseEncrypted`,`schmerzEncrypted`,`anamneseEncrypted`,`hasFussPunkte`,`fotoCount`,`customerNumber`,`smsReminderOptOut`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Parameter numbers are fixed: for example, deletedAt is 13 and smsReminderOptOut is 32.
   * Inserting a column in the middle shifts every later number.
   */
  protected override fun bind(statement: SQLiteStatement, entity: KundeEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.userId)
    statement.bindLong(3, entity.createdAt)
    statement.bindText(4, entity.syncStatus)
    val _tmp: Int = if (entity.isDirty) 1 else 0
    // isDirty is written as 1 or 0, and the read side treats any nonzero value as true.
    statement.bindLong(5, _tmp.toLong())
    statement.bindLong(6, entity.lastModified)
    val _tmpLastSyncedAt: Long? = entity.lastSyncedAt
    // A null lastSyncedAt is bound as SQL NULL, so reads return it as null rather than 0.
    if (_tmpLastSyncedAt == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpLastSyncedAt)
    }
    // serverVersion is bound as a Long, matching the getLong read in KundeDaoImpl.
    statement.bindLong(8, entity.serverVersion.toLong())
    val _tmpClientNonce: String? = entity.clientNonce
    if (_tmpClientNonce == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpClientNonce)
    }
    statement.bindText(10, entity.deviceId)
    statement.bindText(11, entity.changeVector)
    val _tmpSyncHash: String? = entity.syncHash
    if (_tmpSyncHash == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpSyncHash)
    }
    // A non-null deletedAt is written as given. Inserting an entity already marked as deleted
    // stores a soft-deleted row, which the non-deleted queries skip.
    val _tmpDeletedAt: Long? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpDeletedAt)
    }
    // The fourteen Encrypted fields, parameters 14 to 28, are bound as the stored text or as NULL.
    // Nothing in this adapter encrypts or checks them.
    val _tmpAnredeEncrypted: String? = entity.anredeEncrypted
    if (_tmpAnredeEncrypted == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpAnredeEncrypted)
    }
    val _tmpTitelEncrypted: String? = entity.titelEncrypted
    if (_tmpTitelEncrypted == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpTitelEncrypted)
    }
    val _tmpVornameEncrypted: String? = entity.vornameEncrypted
    if (_tmpVornameEncrypted == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpVornameEncrypted)
    }
    val _tmpNachnameEncrypted: String? = entity.nachnameEncrypted
    if (_tmpNachnameEncrypted == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpNachnameEncrypted)
    }
    val _tmpGeburtsdatumEncrypted: String? = entity.geburtsdatumEncrypted
    if (_tmpGeburtsdatumEncrypted == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpGeburtsdatumEncrypted)
    }
    val _tmpStrasseEncrypted: String? = entity.strasseEncrypted
    if (_tmpStrasseEncrypted == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpStrasseEncrypted)
    }
    val _tmpPlzEncrypted: String? = entity.plzEncrypted
    if (_tmpPlzEncrypted == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpPlzEncrypted)
    }
    val _tmpOrtEncrypted: String? = entity.ortEncrypted
    if (_tmpOrtEncrypted == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpOrtEncrypted)
    }
    val _tmpTelefonEncrypted: String? = entity.telefonEncrypted
    if (_tmpTelefonEncrypted == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpTelefonEncrypted)
    }
    val _tmpMobilEncrypted: String? = entity.mobilEncrypted
    if (_tmpMobilEncrypted == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpMobilEncrypted)
    }
    val _tmpEmailEncrypted: String? = entity.emailEncrypted
    if (_tmpEmailEncrypted == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpEmailEncrypted)
    }
    val _tmpNotizenEncrypted: String? = entity.notizenEncrypted
    if (_tmpNotizenEncrypted == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpNotizenEncrypted)
    }
    val _tmpDiagnoseEncrypted: String? = entity.diagnoseEncrypted
    if (_tmpDiagnoseEncrypted == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpDiagnoseEncrypted)
    }
    val _tmpSchmerzEncrypted: String? = entity.schmerzEncrypted
    if (_tmpSchmerzEncrypted == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _tmpSchmerzEncrypted)
    }
    val _tmpAnamneseEncrypted: String? = entity.anamneseEncrypted
    if (_tmpAnamneseEncrypted == null) {
      statement.bindNull(28)
    } else {
      statement.bindText(28, _tmpAnamneseEncrypted)
    }
    val _tmp_1: Int = if (entity.hasFussPunkte) 1 else 0
    // hasFussPunkte is written as 1 or 0 in the same way as isDirty.
    statement.bindLong(29, _tmp_1.toLong())
    // fotoCount is widened from Int to Long, so every Int value fits.
    statement.bindLong(30,
        entity.fotoCount.toLong())
    // customerNumber may be null and is then stored as SQL NULL. Otherwise it is widened to Long.
    val _tmpCustomerNumber: Int? = entity.customerNumber
    if (_tmpCustomerNumber == null) {
      statement.bindNull(31)
    } else {
      statement.bindLong(31, _tmpCustomerNumber.toLong())
    }
    val _tmp_2: Int = if (entity.smsReminderOptOut) 1 else 0
    // This is the last parameter. Its number must stay equal to the 32 placeholders in
    // createQuery.
    statement.bindLong(32, _tmp_2.toLong())
  }
}
