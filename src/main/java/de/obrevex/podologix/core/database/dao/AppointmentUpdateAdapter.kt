/*
 * Rewrites every column of an existing appointments row from an AppointmentEntity, matched by the
 * entity's id. Room's EntityDeleteOrUpdateAdapter prepares createQuery, calls bind and executes
 * the statement; AppointmentWriteAction reaches it through handle when its action is 0. The SET
 * list and the bind calls keep the same 28-column order as the insert adapter, plus one extra
 * placeholder for the WHERE clause. Nulls become SQL NULL and Booleans become 1 or 0.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.AppointmentEntity

/**
 * Holds no state, so a single instance can bind any number of entities.
 */
internal class AppointmentUpdateAdapter : EntityDeleteOrUpdateAdapter<AppointmentEntity>() {
    /**
     * OR ABORT makes a constraint violation undo only this statement's changes and raise an error,
     * leaving earlier statements of the transaction intact. If no row has the given id, nothing
     * changes and no error occurs.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `appointments` SET `id` = ?,`userId` = ?,`kundeId` = ?,`caldavUid` = ?,`caldavEtag` = ?,`caldavUrl` = ?,`createdAt` = ?,`startTime` = ?,`endTime` = ?,`isAllDay` = ?,`titleEncrypted` = ?,`descriptionEncrypted` = ?,`locationEncrypted` = ?,`isDirty` = ?,`isUploaded` = ?,`syncStatus` = ?,`lastModified` = ?,`lastSyncedAt` = ?,`serverVersion` = ?,`clientNonce` = ?,`deviceId` = ?,`changeVector` = ?,`syncHash` = ?,`deletedAt` = ?,`colorHex` = ?,`durationMinutes` = ?,`type` = ?,`attendanceStatus` = ? WHERE `id` = ?"
    /**
     * Indexes 1 to 28 fill the SET list in column order, and index 29 is the WHERE id. For
     * example, an entity with id "a1" binds "a1" at both 1 and 29, so the key is written back
     * unchanged.
     */
    public override fun bind(statement: SQLiteStatement, entity: AppointmentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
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
        // Flags are stored as 1 for true and 0 for false, matching the insert adapter.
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
        // A null lastSyncedAt writes NULL and clears any earlier value instead of keeping it.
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
        statement.bindLong(26, entity.durationMinutes.toLong())
        statement.bindText(27, entity.type)
        val _tmpAttendanceStatus: String? = entity.attendanceStatus
        if (_tmpAttendanceStatus == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpAttendanceStatus)
        }
        // The target row is found by the entity's own id, so a row cannot be moved to a new id
        // this way. An entity whose id was changed simply matches no row.
        statement.bindText(29, entity.id)
    }
}
