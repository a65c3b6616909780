/*
 * Groups three statements behind one function object that a caller runs on a SQLiteConnection: a
 * capped appointment read and two soft-delete updates on other tables. timestamp and recordId
 * change meaning per branch. They are the earliest start time and user id for the read, and the
 * deletion and modification time and row id for the updates. The read returns a
 * MutableList<AppointmentEntity> and the updates return Unit, but the declared type is Any, so
 * callers must cast according to the action they chose.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.AppointmentEntity

/**
 * Connection action selected by [action]:
 * 0 loads the next appointments of the user [recordId] starting at or after [timestamp],
 * 1 soft-deletes the document template [recordId],
 * any other value soft-deletes the signed document [recordId].
 */
internal class DaoQueryOrUpdateAction(
    val action: Int,
    val timestamp: Long,
    val recordId: String,
) : (SQLiteConnection) -> Any {

    /**
     * Takes recordId first but passes it third, so it always builds the read action.
     * DaoQueryOrUpdateAction("u1", 1000) is action 0 with user "u1" and timestamp 1000.
     */
    constructor(recordId: String, timestamp: Long) : this(0, timestamp, recordId)

    /**
     * Every call prepares a fresh statement, so the same instance can be invoked again. Exceptions
     * from binding or stepping reach the caller after the finally block has closed the statement.
     */
    override fun invoke(connection: SQLiteConnection): Any {
        return when (action) {
            0 -> {
                // Only rows of user recordId that are not soft-deleted and start at or after
                // timestamp qualify, earliest first and at most 50. Example: with timestamp 1000
                // and start times 900, 1000 and 1500, the rows at 1000 and 1500 return in that
                // order.
                val query = "SELECT * FROM appointments WHERE userId = ? AND startTime >= ? AND deletedAt IS NULL ORDER BY startTime ASC LIMIT 50"
                val _stmt: SQLiteStatement = connection.prepare(query)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, recordId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timestamp)
                    // Column positions are looked up by name once, before stepping, rather than
                    // assumed from SELECT *. getColumnIndexOrThrow throws if the table lacks a
                    // column that the entity needs.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfKundeId: Int = getColumnIndexOrThrow(_stmt, "kundeId")
                    val _columnIndexOfCaldavUid: Int = getColumnIndexOrThrow(_stmt, "caldavUid")
                    val _columnIndexOfCaldavEtag: Int = getColumnIndexOrThrow(_stmt, "caldavEtag")
                    val _columnIndexOfCaldavUrl: Int = getColumnIndexOrThrow(_stmt, "caldavUrl")
                    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
                    val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
                    val _columnIndexOfIsAllDay: Int = getColumnIndexOrThrow(_stmt, "isAllDay")
                    val _columnIndexOfTitleEncrypted: Int = getColumnIndexOrThrow(_stmt, "titleEncrypted")
                    val _columnIndexOfDescriptionEncrypted: Int = getColumnIndexOrThrow(_stmt, "descriptionEncrypted")
                    val _columnIndexOfLocationEncrypted: Int = getColumnIndexOrThrow(_stmt, "locationEncrypted")
                    val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                    val _columnIndexOfIsUploaded: Int = getColumnIndexOrThrow(_stmt, "isUploaded")
                    val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
                    val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
                    val _columnIndexOfLastSyncedAt: Int = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                    val _columnIndexOfServerVersion: Int = getColumnIndexOrThrow(_stmt, "serverVersion")
                    val _columnIndexOfClientNonce: Int = getColumnIndexOrThrow(_stmt, "clientNonce")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfChangeVector: Int = getColumnIndexOrThrow(_stmt, "changeVector")
                    val _columnIndexOfSyncHash: Int = getColumnIndexOrThrow(_stmt, "syncHash")
                    val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
                    val _columnIndexOfColorHex: Int = getColumnIndexOrThrow(_stmt, "colorHex")
                    val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfAttendanceStatus: Int = getColumnIndexOrThrow(_stmt, "attendanceStatus")
                    // Stays empty when no row matches, so the caller gets an empty list, not null.
                    val _result: MutableList<AppointmentEntity> = mutableListOf()
                    // step returns true while another row is available, and each such row builds
                    // one entity.
                    while (_stmt.step()) {
                        val _tmpId: String = _stmt.getText(_columnIndexOfId)
                        val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
                        // Nullable columns are tested with isNull first so that SQL NULL maps to
                        // Kotlin null.
                        val _tmpKundeId: String? = if (_stmt.isNull(_columnIndexOfKundeId)) null else _stmt.getText(_columnIndexOfKundeId)
                        val _tmpCaldavUid: String? = if (_stmt.isNull(_columnIndexOfCaldavUid)) null else _stmt.getText(_columnIndexOfCaldavUid)
                        val _tmpCaldavEtag: String? = if (_stmt.isNull(_columnIndexOfCaldavEtag)) null else _stmt.getText(_columnIndexOfCaldavEtag)
                        val _tmpCaldavUrl: String? = if (_stmt.isNull(_columnIndexOfCaldavUrl)) null else _stmt.getText(_columnIndexOfCaldavUrl)
                        val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                        val _tmpStartTime: Long = _stmt.getLong(_columnIndexOfStartTime)
                        val _tmpEndTime: Long = _stmt.getLong(_columnIndexOfEndTime)
                        // Any nonzero value reads as true. toInt keeps only the low 32 bits, but
                        // the appointment adapters only ever write 0 or 1.
                        val _tmpIsAllDay: Boolean = _stmt.getLong(_columnIndexOfIsAllDay).toInt() != 0
                        val _tmpTitleEncrypted: String? = if (_stmt.isNull(_columnIndexOfTitleEncrypted)) null else _stmt.getText(_columnIndexOfTitleEncrypted)
                        val _tmpDescriptionEncrypted: String? = if (_stmt.isNull(_columnIndexOfDescriptionEncrypted)) null else _stmt.getText(_columnIndexOfDescriptionEncrypted)
                        val _tmpLocationEncrypted: String? = if (_stmt.isNull(_columnIndexOfLocationEncrypted)) null else _stmt.getText(_columnIndexOfLocationEncrypted)
                        val _tmpIsDirty: Boolean = _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0
                        val _tmpIsUploaded: Boolean = _stmt.getLong(_columnIndexOfIsUploaded).toInt() != 0
                        val _tmpSyncStatus: String = _stmt.getText(_columnIndexOfSyncStatus)
                        val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
                        val _tmpLastSyncedAt: Long? = if (_stmt.isNull(_columnIndexOfLastSyncedAt)) null else _stmt.getLong(_columnIndexOfLastSyncedAt)
                        val _tmpServerVersion: Long = _stmt.getLong(_columnIndexOfServerVersion)
                        val _tmpClientNonce: String? = if (_stmt.isNull(_columnIndexOfClientNonce)) null else _stmt.getText(_columnIndexOfClientNonce)
                        val _tmpDeviceId: String = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpChangeVector: String = _stmt.getText(_columnIndexOfChangeVector)
                        val _tmpSyncHash: String? = if (_stmt.isNull(_columnIndexOfSyncHash)) null else _stmt.getText(_columnIndexOfSyncHash)
                        val _tmpDeletedAt: Long? = if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
                        val _tmpColorHex: String? = if (_stmt.isNull(_columnIndexOfColorHex)) null else _stmt.getText(_columnIndexOfColorHex)
                        // Narrowed back from the Long that the adapters bind.
                        val _tmpDurationMinutes: Int = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                        val _tmpType: String = _stmt.getText(_columnIndexOfType)
                        val _tmpAttendanceStatus: String? = if (_stmt.isNull(_columnIndexOfAttendanceStatus)) null else _stmt.getText(_columnIndexOfAttendanceStatus)
                        // The arguments are positional, so their order must match
                        // AppointmentEntity's constructor. A reordered constructor would silently
                        // swap fields of the same type.
                        _result.add(
                            AppointmentEntity(_tmpId, _tmpUserId, _tmpKundeId, _tmpCaldavUid, _tmpCaldavEtag, _tmpCaldavUrl, _tmpCreatedAt, _tmpStartTime, _tmpEndTime, _tmpIsAllDay, _tmpTitleEncrypted, _tmpDescriptionEncrypted, _tmpLocationEncrypted, _tmpIsDirty,
                                _tmpIsUploaded, _tmpSyncStatus, _tmpLastModified, _tmpLastSyncedAt, _tmpServerVersion, _tmpClientNonce, _tmpDeviceId, _tmpChangeVector, _tmpSyncHash, _tmpDeletedAt, _tmpColorHex, _tmpDurationMinutes, _tmpType, _tmpAttendanceStatus)
                        )
                    }
                    // The list is the value of the try block and is returned after finally closes
                    // the statement.
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Soft-deletes one document template: the row stays, deletedAt and lastModified both
            // receive timestamp, and isDirty becomes 1. A single step runs the update, and if no
            // row has id recordId nothing changes and no error is raised.
            1 -> {
                val query = "UPDATE dokumentvorlagen SET deletedAt = ?, isDirty = 1, lastModified = ? WHERE id = ?"
                val _stmt: SQLiteStatement = connection.prepare(query)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, timestamp)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timestamp)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, recordId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Yields Unit explicitly so that every when branch supplies a value for the Any
                // result.
                Unit
            }
            else -> {
                // The same soft delete for a signed document, reached by every action other than 0
                // and 1, so a code such as 7 also lands here.
                val query = "UPDATE unterschriebene_dokumente SET deletedAt = ?, isDirty = 1, lastModified = ? WHERE id = ?"
                val _stmt: SQLiteStatement = connection.prepare(query)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, timestamp)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timestamp)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, recordId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
        }
    }
}
