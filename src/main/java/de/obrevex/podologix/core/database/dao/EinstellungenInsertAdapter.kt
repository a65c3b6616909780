/*
 * Binds an EinstellungenEntity into an INSERT OR REPLACE on einstellungen, one settings row per
 * call. createQuery supplies the statement text and bind fills its 33 positional parameters from
 * the entity, so the column list and the bind indices must stay in step. Adding a column means
 * adding a placeholder and a bind at the matching index. Nullable fields bind SQL NULL when
 * absent, booleans become 1 or 0, and numeric fields are widened for the Long and Double binders.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.EinstellungenEntity

class EinstellungenInsertAdapter : EntityInsertAdapter<EinstellungenEntity>() {
        /**
         * Lists 33 columns against 33 placeholders. Under REPLACE, a row that clashes on a unique
         * or primary key is deleted and replaced by this one, so repeated inserts for the same key
         * overwrite it.
         */
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `einstellungen` (`userId`,`createdAt`,`languageCode`,`primaryColorHex`,`secondaryColorHex`,`fontScale`,`syncIntervalMinutes`,`lastModified`,`lastSyncedAt`,`isDirty`,`serverVersion`,`clientNonce`,`deviceId`,`changeVector`,`syncHash`,`praxisNameEncrypted`,`praxisAnschriftEncrypted`,`praxisTelefonEncrypted`,`praxisEmailEncrypted`,`logoBase64Encrypted`,`caldavUrlEncrypted`,`caldavUsernameEncrypted`,`caldavPasswordEncrypted`,`caldavUseDigestAuth`,`caldavHiddenTitlesEncrypted`,`standardTerminDauer`,`appointmentRemindersEnabled`,`appointmentReminderMinutesBefore`,`druckmodus`,`smsReminderEnabled`,`smsReminderHoursBefore`,`smsReminderTemplate`,`basisEncrypted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * Each index is the 1-based position of the column in createQuery. For example, userId is
         * first and basisEncrypted is thirty-third.
         */
        public override fun bind(statement: SQLiteStatement, entity: EinstellungenEntity) {
            statement.bindText(1, entity.userId)
            statement.bindLong(2, entity.createdAt)
            statement.bindText(3, entity.languageCode)
            statement.bindText(4, entity.primaryColorHex)
            statement.bindText(5, entity.secondaryColorHex)
            statement.bindDouble(6, entity.fontScale.toDouble())
            statement.bindLong(7, entity.syncIntervalMinutes.toLong())
            statement.bindLong(8, entity.lastModified)
            // Nullable values such as lastSyncedAt bind SQL NULL instead of a number when absent,
            // so readers see NULL rather than zero.
            val _tmpLastSyncedAt: Long? = entity.lastSyncedAt
            if (_tmpLastSyncedAt == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9, _tmpLastSyncedAt)
            }
            // isDirty is stored as 1 or 0 because SQLite has no boolean type.
            val _tmp: Long = if (entity.isDirty) 1L else 0L
            statement.bindLong(10, _tmp)
            statement.bindLong(11, entity.serverVersion)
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
            // The practice and CalDAV fields from here to position 25 are nullable strings. They
            // are bound exactly as held by the entity, and no encryption or encoding happens in
            // this adapter.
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
            val _tmp_1: Long = if (entity.caldavUseDigestAuth) 1L else 0L
            statement.bindLong(24, _tmp_1)
            val _tmpCaldavHiddenTitlesEncrypted: String? = entity.caldavHiddenTitlesEncrypted
            if (_tmpCaldavHiddenTitlesEncrypted == null) {
                statement.bindNull(25)
            } else {
                statement.bindText(25, _tmpCaldavHiddenTitlesEncrypted)
            }
            // Minute and hour counts are widened with toLong for bindLong, so their stored values
            // are unchanged.
            statement.bindLong(26, entity.standardTerminDauer.toLong())
            val _tmp_2: Long = if (entity.appointmentRemindersEnabled) 1L else 0L
            statement.bindLong(27, _tmp_2)
            statement.bindLong(28, entity.appointmentReminderMinutesBefore.toLong())
            statement.bindText(29, entity.druckmodus)
            val _tmp_3: Long = if (entity.smsReminderEnabled) 1L else 0L
            statement.bindLong(30, _tmp_3)
            statement.bindLong(31, entity.smsReminderHoursBefore.toLong())
            statement.bindText(32, entity.smsReminderTemplate)
            // basisEncrypted fills the last placeholder, 33. It must stay last here while it is
            // last in the column list.
            val _tmpBasisEncrypted: String? = entity.basisEncrypted
            if (_tmpBasisEncrypted == null) {
                statement.bindNull(33)
            } else {
                statement.bindText(33, _tmpBasisEncrypted)
            }
        }
    }
