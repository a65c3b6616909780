/*
 * Writes one AppointmentEntity as a full row of the appointments table. createQuery supplies a
 * 28-column insert statement, and bind fills its placeholders from the entity in the same column
 * order. Room's EntityInsertAdapter prepares the query, calls bind and runs it, so the two methods
 * must always list the columns identically. Nullable properties become SQL NULL, Booleans become 1
 * or 0, and every other value is bound as text or as a 64-bit integer.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.AppointmentEntity

/**
 * Insert adapter for appointments; rows with the same id are replaced.
 */
internal class AppointmentInsertAdapter : EntityInsertAdapter<AppointmentEntity>() {
    /**
     * Under SQLite's OR REPLACE, a conflict on any uniqueness constraint deletes the clashing row
     * before the new one is inserted, so the old row's values are lost rather than merged. Adding
     * a column means adding it here, adding a matching placeholder and adding a bind call at the
     * matching index.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `appointments` (`id`,`userId`,`kundeId`,`caldavUid`,`caldavEtag`,`caldavUrl`,`createdAt`,`startTime`,`endTime`,`isAllDay`,`titleEncrypted`,`descriptionEncrypted`,`locationEncrypted`,`isDirty`,`isUploaded`,`syncStatus`,`lastModified`,`lastSyncedAt`,`serverVersion`,`clientNonce`,`deviceId`,`changeVector`,`syncHash`,`deletedAt`,`colorHex`,`durationMinutes`,`type`,`attendanceStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    /**
     * Placeholder indexes are 1-based and follow the column list above, so id is 1 and
     * attendanceStatus is 28. A mismatched index stores a value in the wrong column without any
     * error.
     */
    public override fun bind(statement: SQLiteStatement, entity: AppointmentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        // Each nullable property is read once into a local, so the null check and the bind see the
        // same value. Null binds SQL NULL rather than any text.
        val _tmpKundeId: String? = entity.kundeId
        if (_tmpKundeId == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpKundeId)
        }
        val _tmpCaldavUid: String? = entity.caldavUid
        if (_tmpCaldavUid == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpCaldavUid)
        }
        val _tmpCaldavEtag: String? = entity.caldavEtag
        if (_tmpCaldavEtag == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpCaldavEtag)
        }
        val _tmpCaldavUrl: String? = entity.caldavUrl
        if (_tmpCaldavUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpCaldavUrl)
        }
        statement.bindLong(7, entity.createdAt)
        statement.bindLong(8, entity.startTime)
        statement.bindLong(9, entity.endTime)
        // SQLite has no Boolean type, so true is stored as 1 and false as 0. The appointment read
        // in DaoQueryOrUpdateAction turns this back into a Boolean with != 0.
        val _tmp: Int = if (entity.isAllDay) {
            1
        } else {
            0
        }
        statement.bindLong(10, _tmp.toLong())
        val _tmpTitleEncrypted: String? = entity.titleEncrypted
        if (_tmpTitleEncrypted == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpTitleEncrypted)
        }
        val _tmpDescriptionEncrypted: String? = entity.descriptionEncrypted
        if (_tmpDescriptionEncrypted == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpDescriptionEncrypted)
        }
        val _tmpLocationEncrypted: String? = entity.locationEncrypted
        if (_tmpLocationEncrypted == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpLocationEncrypted)
        }
        val _tmp_1: Int = if (entity.isDirty) {
            1
        } else {
            0
        }
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isUploaded) {
            1
        } else {
            0
        }
        statement.bindLong(15, _tmp_2.toLong())
        statement.bindText(16, entity.syncStatus)
        statement.bindLong(17, entity.lastModified)
        // A missing sync time binds NULL, which SQL treats differently from 0 in comparisons and
        // in IS NULL tests.
        val _tmpLastSyncedAt: Long? = entity.lastSyncedAt
        if (_tmpLastSyncedAt == null) {
            statement.bindNull(18)
        } else {
            statement.bindLong(18, _tmpLastSyncedAt)
        }
        statement.bindLong(19, entity.serverVersion)
        val _tmpClientNonce: String? = entity.clientNonce
        if (_tmpClientNonce == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, _tmpClientNonce)
        }
        statement.bindText(21, entity.deviceId)
        statement.bindText(22, entity.changeVector)
        val _tmpSyncHash: String? = entity.syncHash
        if (_tmpSyncHash == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, _tmpSyncHash)
        }
        val _tmpDeletedAt: Long? = entity.deletedAt
        if (_tmpDeletedAt == null) {
            statement.bindNull(24)
        } else {
            statement.bindLong(24, _tmpDeletedAt)
        }
        val _tmpColorHex: String? = entity.colorHex
        if (_tmpColorHex == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, _tmpColorHex)
        }
        // The Int duration is widened to Long here, and the read path narrows it back with toInt.
        statement.bindLong(26, entity.durationMinutes.toLong())
        statement.bindText(27, entity.type)
        val _tmpAttendanceStatus: String? = entity.attendanceStatus
        if (_tmpAttendanceStatus == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpAttendanceStatus)
        }
    }
}
