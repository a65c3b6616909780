/*
 * Builds the UPDATE statement that EinstellungenDaoImpl.update runs, and binds its values.
 * createQuery supplies SQL with 33 SET placeholders and one more in the WHERE clause, and bind
 * fills all 34 from a single EinstellungenEntity. The Room base adapter prepares the statement on
 * the caller's connection and then calls bind, so the placeholder order in the SQL and the index
 * order in bind must match exactly. Because of UPDATE OR ABORT, a constraint violation aborts the
 * statement and undoes its changes instead of being skipped or replaced.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.EinstellungenEntity

/**
 * The adapter has no fields, so one instance can serve any number of updates.
 */
public class EinstellungenUpdateAdapter() : EntityDeleteOrUpdateAdapter<EinstellungenEntity>() {
  /**
   * Every column is rewritten, userId included. A partial change therefore still needs a fully
   * populated entity: any field left at a default value overwrites what is stored.
   */
  override fun createQuery(): String =
      "UPDATE OR ABORT `einstellungen` SET `userId` = ?,`createdAt` = ?,`languageCode` = ?,`primaryColorHex` = ?,`secondaryColorHex` = ?,`fontScale` = ?,`syncIntervalMinutes` = ?,`lastModified` = ?,`lastSyncedAt` = ?,`isDirty` = ?,`serverVersion` = ?,`clientNonce` = ?,`deviceId` = ?,`changeVector` = ?,`syncHash` = ?,`praxisNameEncrypted` = ?,`praxisAnschriftEncrypted` = ?,`praxisTelefonEncrypted` = ?,`praxisEmailEncrypted` = ?,`logoBase64Encrypted` = ?,`caldavUrlEncrypted` = ?,`caldavUsernameEncrypted` = ?,`caldavPasswordEncrypted` = ?,`caldavUseDigestAuth` = ?,`caldavHiddenTitlesEncrypted` = ?,`standardTerminDauer` = ?,`appointmentRemindersEnabled` = ?,`appointmentReminderMinutesBefore` = ?,`druckmodus` = ?,`smsReminderEnabled` = ?,`smsReminderHoursBefore` = ?,`smsReminderTemplate` = ?,`basisEncrypted` = ? WHERE `userId` = ?"

  /**
   * Parameters 1 to 33 follow the SET list in order, and parameter 34 is the WHERE key.
   */
  override fun bind(statement: SQLiteStatement, entity: EinstellungenEntity) {
    // userId is bound both here in the SET list and as the WHERE key in parameter 34. It is set to
    // the same value it is matched on, so this update never changes the key.
    statement.bindText(1, entity.userId)
    statement.bindLong(2, entity.createdAt)
    statement.bindText(3, entity.languageCode)
    statement.bindText(4, entity.primaryColorHex)
    statement.bindText(5, entity.secondaryColorHex)
    // fontScale is widened from Float to Double for the REAL column. The read path in
    // EinstellungenDaoImpl narrows it back to Float.
    statement.bindDouble(6, entity.fontScale.toDouble())
    statement.bindLong(7,
        entity.syncIntervalMinutes.toLong())
    statement.bindLong(8, entity.lastModified)
    // The value is read once into a local so the null check and the bind see the same value. null
    // is written as SQL NULL, not as 0.
    val _tmpLastSyncedAt: Long? = entity.lastSyncedAt
    if (_tmpLastSyncedAt == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpLastSyncedAt)
    }
    // Booleans are written as 1 or 0. The read side treats any nonzero value as true.
    val _tmp: Int = if (entity.isDirty) 1 else 0
    statement.bindLong(10, _tmp.toLong())
    statement.bindLong(11, entity.serverVersion.toLong())
    val _tmpClientNonce: String? = entity.clientNonce
    if (_tmpClientNonce == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpClientNonce)
    }
    statement.bindText(13, entity.deviceId)
    statement.bindText(14, entity.changeVector)
    val _tmpSyncHash: String? = entity.syncHash
    if (_tmpSyncHash == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpSyncHash)
    }
    val _tmpPraxisNameEncrypted: String? = entity.praxisNameEncrypted
    if (_tmpPraxisNameEncrypted == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpPraxisNameEncrypted)
    }
    val _tmpPraxisAnschriftEncrypted: String? = entity.praxisAnschriftEncrypted
    if (_tmpPraxisAnschriftEncrypted == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpPraxisAnschriftEncrypted)
    }
    val _tmpPraxisTelefonEncrypted: String? = entity.praxisTelefonEncrypted
    if (_tmpPraxisTelefonEncrypted == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpPraxisTelefonEncrypted)
    }
    val _tmpPraxisEmailEncrypted: String? = entity.praxisEmailEncrypted
    if (_tmpPraxisEmailEncrypted == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpPraxisEmailEncrypted)
    }
    val _tmpLogoBase64Encrypted: String? = entity.logoBase64Encrypted
    if (_tmpLogoBase64Encrypted == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpLogoBase64Encrypted)
    }
    // The CalDAV URL, username and password are bound as the already-encrypted strings held by the
    // entity. No encryption happens in this adapter.
    val _tmpCaldavUrlEncrypted: String? = entity.caldavUrlEncrypted
    if (_tmpCaldavUrlEncrypted == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpCaldavUrlEncrypted)
    }
    val _tmpCaldavUsernameEncrypted: String? = entity.caldavUsernameEncrypted
    if (_tmpCaldavUsernameEncrypted == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpCaldavUsernameEncrypted)
    }
    val _tmpCaldavPasswordEncrypted: String? = entity.caldavPasswordEncrypted
    if (_tmpCaldavPasswordEncrypted == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpCaldavPasswordEncrypted)
    }
    val _tmp_1: Int = if (entity.caldavUseDigestAuth) 1 else 0
    statement.bindLong(24, _tmp_1.toLong())
    val _tmpCaldavHiddenTitlesEncrypted: String? = entity.caldavHiddenTitlesEncrypted
    if (_tmpCaldavHiddenTitlesEncrypted == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpCaldavHiddenTitlesEncrypted)
    }
    statement.bindLong(26,
        entity.standardTerminDauer.toLong())
    val _tmp_2: Int = if (entity.appointmentRemindersEnabled) 1 else 0
    statement.bindLong(27, _tmp_2.toLong())
    statement.bindLong(28,
        entity.appointmentReminderMinutesBefore.toLong())
    // druckmodus and smsReminderTemplate are non-null text and are bound without a null check.
    statement.bindText(29, entity.druckmodus)
    val _tmp_3: Int = if (entity.smsReminderEnabled) 1 else 0
    statement.bindLong(30, _tmp_3.toLong())
    statement.bindLong(31,
        entity.smsReminderHoursBefore.toLong())
    statement.bindText(32, entity.smsReminderTemplate)
    val _tmpBasisEncrypted: String? = entity.basisEncrypted
    if (_tmpBasisEncrypted == null) {
      statement.bindNull(33)
    } else {
      statement.bindText(33, _tmpBasisEncrypted)
    }
    // This is the WHERE key: only the row whose userId equals entity.userId is updated. If no such
    // row exists, zero rows change and no error is raised.
    statement.bindText(34, entity.userId)
  }
}
