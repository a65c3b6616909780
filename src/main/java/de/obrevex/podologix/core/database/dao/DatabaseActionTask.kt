/*
 * Runs one of twelve fixed SQL statements on a SQLite connection that is handed to it as an
 * untyped argument, using three values captured when the object is built. The constructor stores a
 * key and two longs, and the selected branch of invoke binds them to the chosen statement.
 * Branches 0 to 4 read appointments, either as mapped AppointmentEntity lists or as a row count.
 * Every other index marks rows in one of five tables as deleted by writing a timestamp. Each
 * branch prepares its own statement, steps it, and closes it in a finally block, so a statement
 * never outlives a single invoke call.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import de.obrevex.podologix.core.database.entity.AppointmentEntity
import functions.ValueCallback

// caseIndex selects which statement is run on the connection passed to invoke
class DatabaseActionTask
/**
 * The three values keep these names in every branch, but their role depends on caseIndex. In the
 * read branches, key is the userId filter and the two longs are time bounds. In the update
 * branches, key is the matched id, kundeId or eintragId, fromTime is written to deletedAt and
 * toTime is written to lastModified. Nothing checks that fromTime is less than toTime.
 */
constructor(val fromTime: Long, val toTime: Long, val key: String, val caseIndex: Int) : ValueCallback {
    // Takes the same four values with key first and forwards them to the primary constructor
    // unchanged. Both orders build identical objects. The two signatures differ by parameter type
    // order, so a call site picks one by the types of its arguments.
    constructor(key: String, fromTime: Long, toTime: Long, caseIndex: Int) : this(fromTime, toTime, key, caseIndex)

    // The return type depends on the branch. Branch 0 returns an ArrayList, branches 1, 2 and 4
    // return a MutableList of AppointmentEntity, branch 3 returns an Int, and every update branch
    // returns Unit, so callers must cast to match the caseIndex they built. Every branch except 0
    // casts p1 to SQLiteConnection, and queryAppointments casts it too. A null or non-connection
    // argument therefore throws before any SQL is prepared.
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // Runs the same filter and ordering as branch 4: the appointment must lie wholly
            // inside [fromTime, toTime] by start and end. It goes through the helper below, which
            // returns an ArrayList instead of the MutableList built inline here.
            0 -> p1.queryAppointments()
            // Matches by start time only, on the half-open range [fromTime, toTime). With
            // fromTime=100 and toTime=200, an appointment from 150 to 250 is returned, while one
            // starting at 200 is not. Soft-deleted rows, where deletedAt is set, are skipped, and
            // rows come back earliest first.
            1 -> with(p1 as SQLiteConnection) {
                val _sql = "SELECT * FROM appointments WHERE userId = ? AND startTime >= ? AND startTime < ? AND deletedAt IS NULL ORDER BY startTime ASC"
                val _stmt = prepare(_sql)
                try {
                    // Bind positions are 1-based and must follow the order of the ? marks in _sql.
                    // Reordering the WHERE clause without changing these indices would silently
                    // compare the wrong values.
                    _stmt.bindText(1, key)
                    _stmt.bindLong(2, fromTime)
                    _stmt.bindLong(3, toTime)
                    // Columns are looked up by name once, before any row is stepped. Because of
                    // that, the column order produced by SELECT * does not matter. A missing or
                    // renamed column throws here, before any row is read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfKundeId = getColumnIndexOrThrow(_stmt, "kundeId")
                    val _columnIndexOfCaldavUid = getColumnIndexOrThrow(_stmt, "caldavUid")
                    val _columnIndexOfCaldavEtag = getColumnIndexOrThrow(_stmt, "caldavEtag")
                    val _columnIndexOfCaldavUrl = getColumnIndexOrThrow(_stmt, "caldavUrl")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "startTime")
                    val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "endTime")
                    val _columnIndexOfIsAllDay = getColumnIndexOrThrow(_stmt, "isAllDay")
                    val _columnIndexOfTitleEncrypted = getColumnIndexOrThrow(_stmt, "titleEncrypted")
                    val _columnIndexOfDescriptionEncrypted = getColumnIndexOrThrow(_stmt, "descriptionEncrypted")
                    val _columnIndexOfLocationEncrypted = getColumnIndexOrThrow(_stmt, "locationEncrypted")
                    val _columnIndexOfIsDirty = getColumnIndexOrThrow(_stmt, "isDirty")
                    val _columnIndexOfIsUploaded = getColumnIndexOrThrow(_stmt, "isUploaded")
                    val _columnIndexOfSyncStatus = getColumnIndexOrThrow(_stmt, "syncStatus")
                    val _columnIndexOfLastModified = getColumnIndexOrThrow(_stmt, "lastModified")
                    val _columnIndexOfLastSyncedAt = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                    val _columnIndexOfServerVersion = getColumnIndexOrThrow(_stmt, "serverVersion")
                    val _columnIndexOfClientNonce = getColumnIndexOrThrow(_stmt, "clientNonce")
                    val _columnIndexOfDeviceId = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfChangeVector = getColumnIndexOrThrow(_stmt, "changeVector")
                    val _columnIndexOfSyncHash = getColumnIndexOrThrow(_stmt, "syncHash")
                    val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_stmt, "deletedAt")
                    val _columnIndexOfColorHex = getColumnIndexOrThrow(_stmt, "colorHex")
                    val _columnIndexOfDurationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfAttendanceStatus = getColumnIndexOrThrow(_stmt, "attendanceStatus")
                    // Stays empty when no row matches, so a caller gets an empty list rather than
                    // null.
                    val _result = mutableListOf<AppointmentEntity>()
                    // step() returns false once the rows are used up, which ends the loop. Each
                    // pass reads the current row only.
                    while (_stmt.step()) {
                        // Constructor arguments are positional, so their order must match the
                        // AppointmentEntity parameter order. Columns that may be NULL are checked
                        // with isNull and become Kotlin null. id, userId, syncStatus, deviceId,
                        // changeVector and type are read with no null check. Integer flags become
                        // true for any nonzero value, and durationMinutes is narrowed to Int.
                        val _item: AppointmentEntity =
                            AppointmentEntity(
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfUserId),
                                if (_stmt.isNull(_columnIndexOfKundeId)) null else _stmt.getText(_columnIndexOfKundeId),
                                if (_stmt.isNull(_columnIndexOfCaldavUid)) null else _stmt.getText(_columnIndexOfCaldavUid),
                                if (_stmt.isNull(_columnIndexOfCaldavEtag)) null else _stmt.getText(_columnIndexOfCaldavEtag),
                                if (_stmt.isNull(_columnIndexOfCaldavUrl)) null else _stmt.getText(_columnIndexOfCaldavUrl),
                                _stmt.getLong(_columnIndexOfCreatedAt),
                                _stmt.getLong(_columnIndexOfStartTime),
                                _stmt.getLong(_columnIndexOfEndTime),
                                _stmt.getLong(_columnIndexOfIsAllDay).toInt() != 0,
                                if (_stmt.isNull(_columnIndexOfTitleEncrypted)) null else _stmt.getText(_columnIndexOfTitleEncrypted),
                                if (_stmt.isNull(_columnIndexOfDescriptionEncrypted)) null else _stmt.getText(_columnIndexOfDescriptionEncrypted),
                                if (_stmt.isNull(_columnIndexOfLocationEncrypted)) null else _stmt.getText(_columnIndexOfLocationEncrypted),
                                _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsUploaded).toInt() != 0,
                                _stmt.getText(_columnIndexOfSyncStatus),
                                _stmt.getLong(_columnIndexOfLastModified),
                                if (_stmt.isNull(_columnIndexOfLastSyncedAt)) null else _stmt.getLong(_columnIndexOfLastSyncedAt),
                                _stmt.getLong(_columnIndexOfServerVersion),
                                if (_stmt.isNull(_columnIndexOfClientNonce)) null else _stmt.getText(_columnIndexOfClientNonce),
                                _stmt.getText(_columnIndexOfDeviceId),
                                _stmt.getText(_columnIndexOfChangeVector),
                                if (_stmt.isNull(_columnIndexOfSyncHash)) null else _stmt.getText(_columnIndexOfSyncHash),
                                if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt),
                                if (_stmt.isNull(_columnIndexOfColorHex)) null else _stmt.getText(_columnIndexOfColorHex),
                                _stmt.getLong(_columnIndexOfDurationMinutes).toInt(),
                                _stmt.getText(_columnIndexOfType),
                                if (_stmt.isNull(_columnIndexOfAttendanceStatus)) null else _stmt.getText(_columnIndexOfAttendanceStatus),
                            )
                        _result.add(_item)
                    }
                    // The list is the value of the try block, and the finally block still runs
                    // before it is returned.
                    _result
                } finally {
                    // Releases the prepared statement on both normal return and exception,
                    // including a failed cast-free bind or a column lookup that throws.
                    _stmt.close()
                }
            }
            // Selects the user's appointments that are not deleted, have no attendanceStatus, are
            // not of type 'VACATION', and are not all-day, latest start first. Under SQL
            // comparison rules, a row whose type is NULL also fails type != 'VACATION' and is left
            // out. The newlines and indentation inside the string have no effect on the query.
            2 -> with(p1 as SQLiteConnection) {
                val _sql =
                    "\n        SELECT * FROM appointments\n        WHERE userId = ? AND deletedAt IS NULL\n          AND attendanceStatus IS NULL\n          AND startTime < ? AND startTime >= ?\n          AND type != 'VACATION' AND isAllDay = 0\n        ORDER BY startTime DESC\n    "
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindText(1, key)
                    // fromTime is bound to startTime < ?, the exclusive upper bound, and toTime to
                    // startTime >= ?, the inclusive lower bound. Rows match when toTime <=
                    // startTime < fromTime. For example, fromTime=500 and toTime=100 match start
                    // times 100 through 499.
                    _stmt.bindLong(2, fromTime)
                    _stmt.bindLong(3, toTime)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfKundeId = getColumnIndexOrThrow(_stmt, "kundeId")
                    val _columnIndexOfCaldavUid = getColumnIndexOrThrow(_stmt, "caldavUid")
                    val _columnIndexOfCaldavEtag = getColumnIndexOrThrow(_stmt, "caldavEtag")
                    val _columnIndexOfCaldavUrl = getColumnIndexOrThrow(_stmt, "caldavUrl")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "startTime")
                    val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "endTime")
                    val _columnIndexOfIsAllDay = getColumnIndexOrThrow(_stmt, "isAllDay")
                    val _columnIndexOfTitleEncrypted = getColumnIndexOrThrow(_stmt, "titleEncrypted")
                    val _columnIndexOfDescriptionEncrypted = getColumnIndexOrThrow(_stmt, "descriptionEncrypted")
                    val _columnIndexOfLocationEncrypted = getColumnIndexOrThrow(_stmt, "locationEncrypted")
                    val _columnIndexOfIsDirty = getColumnIndexOrThrow(_stmt, "isDirty")
                    val _columnIndexOfIsUploaded = getColumnIndexOrThrow(_stmt, "isUploaded")
                    val _columnIndexOfSyncStatus = getColumnIndexOrThrow(_stmt, "syncStatus")
                    val _columnIndexOfLastModified = getColumnIndexOrThrow(_stmt, "lastModified")
                    val _columnIndexOfLastSyncedAt = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                    val _columnIndexOfServerVersion = getColumnIndexOrThrow(_stmt, "serverVersion")
                    val _columnIndexOfClientNonce = getColumnIndexOrThrow(_stmt, "clientNonce")
                    val _columnIndexOfDeviceId = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfChangeVector = getColumnIndexOrThrow(_stmt, "changeVector")
                    val _columnIndexOfSyncHash = getColumnIndexOrThrow(_stmt, "syncHash")
                    val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_stmt, "deletedAt")
                    val _columnIndexOfColorHex = getColumnIndexOrThrow(_stmt, "colorHex")
                    val _columnIndexOfDurationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfAttendanceStatus = getColumnIndexOrThrow(_stmt, "attendanceStatus")
                    val _result = mutableListOf<AppointmentEntity>()
                    // Rows arrive in descending startTime order, so the list's first element has
                    // the latest start within the range.
                    while (_stmt.step()) {
                        val _item: AppointmentEntity =
                            AppointmentEntity(
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfUserId),
                                if (_stmt.isNull(_columnIndexOfKundeId)) null else _stmt.getText(_columnIndexOfKundeId),
                                if (_stmt.isNull(_columnIndexOfCaldavUid)) null else _stmt.getText(_columnIndexOfCaldavUid),
                                if (_stmt.isNull(_columnIndexOfCaldavEtag)) null else _stmt.getText(_columnIndexOfCaldavEtag),
                                if (_stmt.isNull(_columnIndexOfCaldavUrl)) null else _stmt.getText(_columnIndexOfCaldavUrl),
                                _stmt.getLong(_columnIndexOfCreatedAt),
                                _stmt.getLong(_columnIndexOfStartTime),
                                _stmt.getLong(_columnIndexOfEndTime),
                                _stmt.getLong(_columnIndexOfIsAllDay).toInt() != 0,
                                if (_stmt.isNull(_columnIndexOfTitleEncrypted)) null else _stmt.getText(_columnIndexOfTitleEncrypted),
                                if (_stmt.isNull(_columnIndexOfDescriptionEncrypted)) null else _stmt.getText(_columnIndexOfDescriptionEncrypted),
                                if (_stmt.isNull(_columnIndexOfLocationEncrypted)) null else _stmt.getText(_columnIndexOfLocationEncrypted),
                                _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsUploaded).toInt() != 0,
                                _stmt.getText(_columnIndexOfSyncStatus),
                                _stmt.getLong(_columnIndexOfLastModified),
                                if (_stmt.isNull(_columnIndexOfLastSyncedAt)) null else _stmt.getLong(_columnIndexOfLastSyncedAt),
                                _stmt.getLong(_columnIndexOfServerVersion),
                                if (_stmt.isNull(_columnIndexOfClientNonce)) null else _stmt.getText(_columnIndexOfClientNonce),
                                _stmt.getText(_columnIndexOfDeviceId),
                                _stmt.getText(_columnIndexOfChangeVector),
                                if (_stmt.isNull(_columnIndexOfSyncHash)) null else _stmt.getText(_columnIndexOfSyncHash),
                                if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt),
                                if (_stmt.isNull(_columnIndexOfColorHex)) null else _stmt.getText(_columnIndexOfColorHex),
                                _stmt.getLong(_columnIndexOfDurationMinutes).toInt(),
                                _stmt.getText(_columnIndexOfType),
                                if (_stmt.isNull(_columnIndexOfAttendanceStatus)) null else _stmt.getText(_columnIndexOfAttendanceStatus),
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts with the same filter as branch 4: startTime >= fromTime, endTime <= toTime,
            // and not deleted. For the same data and arguments, the count equals the size of
            // branch 4's list. The result comes back as an Int.
            3 -> with(p1 as SQLiteConnection) {
                val _sql = "SELECT COUNT(*) FROM appointments WHERE userId = ? AND startTime >= ? AND endTime <= ? AND deletedAt IS NULL"
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindText(1, key)
                    _stmt.bindLong(2, fromTime)
                    _stmt.bindLong(3, toTime)
                    val _result =
                        if (_stmt.step()) {
                            _stmt.getLong(0).toInt()
                        } else {
                            0
                        }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Requires each appointment to fall wholly inside the range, unlike branch 1, which
            // tests startTime only. With fromTime=100 and toTime=200, an appointment from 150 to
            // 250 is excluded here because its end is after 200.
            4 -> with(p1 as SQLiteConnection) {
                val _sql = "SELECT * FROM appointments WHERE userId = ? AND startTime >= ? AND endTime <= ? AND deletedAt IS NULL ORDER BY startTime ASC"
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindText(1, key)
                    _stmt.bindLong(2, fromTime)
                    _stmt.bindLong(3, toTime)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfKundeId = getColumnIndexOrThrow(_stmt, "kundeId")
                    val _columnIndexOfCaldavUid = getColumnIndexOrThrow(_stmt, "caldavUid")
                    val _columnIndexOfCaldavEtag = getColumnIndexOrThrow(_stmt, "caldavEtag")
                    val _columnIndexOfCaldavUrl = getColumnIndexOrThrow(_stmt, "caldavUrl")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt")
                    val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "startTime")
                    val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "endTime")
                    val _columnIndexOfIsAllDay = getColumnIndexOrThrow(_stmt, "isAllDay")
                    val _columnIndexOfTitleEncrypted = getColumnIndexOrThrow(_stmt, "titleEncrypted")
                    val _columnIndexOfDescriptionEncrypted = getColumnIndexOrThrow(_stmt, "descriptionEncrypted")
                    val _columnIndexOfLocationEncrypted = getColumnIndexOrThrow(_stmt, "locationEncrypted")
                    val _columnIndexOfIsDirty = getColumnIndexOrThrow(_stmt, "isDirty")
                    val _columnIndexOfIsUploaded = getColumnIndexOrThrow(_stmt, "isUploaded")
                    val _columnIndexOfSyncStatus = getColumnIndexOrThrow(_stmt, "syncStatus")
                    val _columnIndexOfLastModified = getColumnIndexOrThrow(_stmt, "lastModified")
                    val _columnIndexOfLastSyncedAt = getColumnIndexOrThrow(_stmt, "lastSyncedAt")
                    val _columnIndexOfServerVersion = getColumnIndexOrThrow(_stmt, "serverVersion")
                    val _columnIndexOfClientNonce = getColumnIndexOrThrow(_stmt, "clientNonce")
                    val _columnIndexOfDeviceId = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfChangeVector = getColumnIndexOrThrow(_stmt, "changeVector")
                    val _columnIndexOfSyncHash = getColumnIndexOrThrow(_stmt, "syncHash")
                    val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_stmt, "deletedAt")
                    val _columnIndexOfColorHex = getColumnIndexOrThrow(_stmt, "colorHex")
                    val _columnIndexOfDurationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfAttendanceStatus = getColumnIndexOrThrow(_stmt, "attendanceStatus")
                    val _result = mutableListOf<AppointmentEntity>()
                    while (_stmt.step()) {
                        val _item: AppointmentEntity =
                            AppointmentEntity(
                                _stmt.getText(_columnIndexOfId),
                                _stmt.getText(_columnIndexOfUserId),
                                if (_stmt.isNull(_columnIndexOfKundeId)) null else _stmt.getText(_columnIndexOfKundeId),
                                if (_stmt.isNull(_columnIndexOfCaldavUid)) null else _stmt.getText(_columnIndexOfCaldavUid),
                                if (_stmt.isNull(_columnIndexOfCaldavEtag)) null else _stmt.getText(_columnIndexOfCaldavEtag),
                                if (_stmt.isNull(_columnIndexOfCaldavUrl)) null else _stmt.getText(_columnIndexOfCaldavUrl),
                                _stmt.getLong(_columnIndexOfCreatedAt),
                                _stmt.getLong(_columnIndexOfStartTime),
                                _stmt.getLong(_columnIndexOfEndTime),
                                _stmt.getLong(_columnIndexOfIsAllDay).toInt() != 0,
                                if (_stmt.isNull(_columnIndexOfTitleEncrypted)) null else _stmt.getText(_columnIndexOfTitleEncrypted),
                                if (_stmt.isNull(_columnIndexOfDescriptionEncrypted)) null else _stmt.getText(_columnIndexOfDescriptionEncrypted),
                                if (_stmt.isNull(_columnIndexOfLocationEncrypted)) null else _stmt.getText(_columnIndexOfLocationEncrypted),
                                _stmt.getLong(_columnIndexOfIsDirty).toInt() != 0,
                                _stmt.getLong(_columnIndexOfIsUploaded).toInt() != 0,
                                _stmt.getText(_columnIndexOfSyncStatus),
                                _stmt.getLong(_columnIndexOfLastModified),
                                if (_stmt.isNull(_columnIndexOfLastSyncedAt)) null else _stmt.getLong(_columnIndexOfLastSyncedAt),
                                _stmt.getLong(_columnIndexOfServerVersion),
                                if (_stmt.isNull(_columnIndexOfClientNonce)) null else _stmt.getText(_columnIndexOfClientNonce),
                                _stmt.getText(_columnIndexOfDeviceId),
                                _stmt.getText(_columnIndexOfChangeVector),
                                if (_stmt.isNull(_columnIndexOfSyncHash)) null else _stmt.getText(_columnIndexOfSyncHash),
                                if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt),
                                if (_stmt.isNull(_columnIndexOfColorHex)) null else _stmt.getText(_columnIndexOfColorHex),
                                _stmt.getLong(_columnIndexOfDurationMinutes).toInt(),
                                _stmt.getText(_columnIndexOfType),
                                if (_stmt.isNull(_columnIndexOfAttendanceStatus)) null else _stmt.getText(_columnIndexOfAttendanceStatus),
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Soft-deletes one appointment by id: it sets deletedAt, raises isDirty, sets
            // syncStatus to 'MODIFIED' and updates lastModified. The row stays in the table. The
            // WHERE clause does not test deletedAt, so a row that is already deleted gets its
            // deletedAt overwritten.
            5 -> with(p1 as SQLiteConnection) {
                val _sql = "UPDATE appointments SET deletedAt = ?, isDirty = 1, syncStatus = 'MODIFIED', lastModified = ? WHERE id = ?"
                val _stmt = prepare(_sql)
                try {
                    // Here fromTime is the deletion timestamp and toTime the modification
                    // timestamp; the two may differ.
                    _stmt.bindLong(1, fromTime)
                    _stmt.bindLong(2, toTime)
                    _stmt.bindText(3, key)
                    // One step executes the UPDATE. Its Boolean result is discarded, so an id that
                    // matches no row changes nothing and raises no error.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Returned after the statement is closed. Callers get Unit with no affected-row
                // count.
                Unit
            }
            // The same soft-delete, applied to one behandlungsbilder row matched by id.
            6 -> with(p1 as SQLiteConnection) {
                val _sql = "UPDATE behandlungsbilder SET deletedAt = ?, isDirty = 1, syncStatus = 'MODIFIED', lastModified = ? WHERE id = ?"
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindLong(1, fromTime)
                    _stmt.bindLong(2, toTime)
                    _stmt.bindText(3, key)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Matches by kundeId, so one call soft-deletes every behandlungsbilder row for that
            // value. The count may be zero, one or many, and already-deleted rows are stamped
            // again.
            7 -> with(p1 as SQLiteConnection) {
                val _sql = "UPDATE behandlungsbilder SET deletedAt = ?, isDirty = 1, syncStatus = 'MODIFIED', lastModified = ? WHERE kundeId = ?"
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindLong(1, fromTime)
                    _stmt.bindLong(2, toTime)
                    _stmt.bindText(3, key)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Matches by eintragId, marking all behandlungsbilder rows that carry that value in a
            // single statement.
            8 -> with(p1 as SQLiteConnection) {
                val _sql = "UPDATE behandlungsbilder SET deletedAt = ?, isDirty = 1, syncStatus = 'MODIFIED', lastModified = ? WHERE eintragId = ?"
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindLong(1, fromTime)
                    _stmt.bindLong(2, toTime)
                    _stmt.bindText(3, key)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Soft-deletes one behandlungstagebuch row by id, using the same column updates as the
            // other delete branches.
            9 -> with(p1 as SQLiteConnection) {
                val _sql = "UPDATE behandlungstagebuch SET deletedAt = ?, isDirty = 1, syncStatus = 'MODIFIED', lastModified = ? WHERE id = ?"
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindLong(1, fromTime)
                    _stmt.bindLong(2, toTime)
                    _stmt.bindText(3, key)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            // Soft-deletes one kunden row by id. Only that row is touched; rows in other tables
            // that refer to it are left as they are.
            10 -> with(p1 as SQLiteConnection) {
                val _sql = "UPDATE kunden SET deletedAt = ?, isDirty = 1, syncStatus = 'MODIFIED', lastModified = ? WHERE id = ?"
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindLong(1, fromTime)
                    _stmt.bindLong(2, toTime)
                    _stmt.bindText(3, key)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            else -> with(p1 as SQLiteConnection) {
                // Reached for every caseIndex not listed above, including negatives and values
                // above 10, so any unmatched index runs this verordnungen soft-delete.
                val _sql = "UPDATE verordnungen SET deletedAt = ?, isDirty = 1, syncStatus = 'MODIFIED', lastModified = ? WHERE id = ?"
                val _stmt = prepare(_sql)
                try {
                    _stmt.bindLong(1, fromTime)
                    _stmt.bindLong(2, toTime)
                    _stmt.bindText(3, key)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }
        }

    // Written as an extension on Any? so branch 0 can call it directly on p1. It reads key,
    // fromTime and toTime from the enclosing instance. It uses the same SQL and bind order as
    // branch 4, but builds the entity from named locals and returns an ArrayList.
    private fun Any?.queryAppointments(): ArrayList<AppointmentEntity> {
        val sql = "SELECT * FROM appointments WHERE userId = ? AND startTime >= ? AND endTime <= ? AND deletedAt IS NULL ORDER BY startTime ASC"
        // The cast throws when the receiver is null or not a SQLiteConnection, before prepare is
        // reached. Inside with, prepare and getColumnIndexOrThrow resolve against the connection.
        return with(this as SQLiteConnection) {
            val stmt = this.prepare(sql)
            try {
                stmt.bindText(1, key)
                stmt.bindLong(2, fromTime)
                stmt.bindLong(3, toTime)
                // Indices are resolved once per call and reused for every row. A missing column
                // throws here, and the finally block below still closes the statement.
                val columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val columnIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                val columnIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
                val columnIndexOfCaldavUid = getColumnIndexOrThrow(stmt, "caldavUid")
                val columnIndexOfCaldavEtag = getColumnIndexOrThrow(stmt, "caldavEtag")
                val columnIndexOfCaldavUrl = getColumnIndexOrThrow(stmt, "caldavUrl")
                val columnIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
                val columnIndexOfStartTime = getColumnIndexOrThrow(stmt, "startTime")
                val columnIndexOfEndTime = getColumnIndexOrThrow(stmt, "endTime")
                val columnIndexOfIsAllDay = getColumnIndexOrThrow(stmt, "isAllDay")
                val columnIndexOfTitleEncrypted = getColumnIndexOrThrow(stmt, "titleEncrypted")
                val columnIndexOfDescriptionEncrypted = getColumnIndexOrThrow(stmt, "descriptionEncrypted")
                val columnIndexOfLocationEncrypted = getColumnIndexOrThrow(stmt, "locationEncrypted")
                val columnIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
                val columnIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
                val columnIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
                val columnIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
                val columnIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
                val columnIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
                val columnIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
                val columnIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
                val columnIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
                val columnIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
                val columnIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
                val columnIndexOfColorHex = getColumnIndexOrThrow(stmt, "colorHex")
                val columnIndexOfDurationMinutes = getColumnIndexOrThrow(stmt, "durationMinutes")
                val columnIndexOfType = getColumnIndexOrThrow(stmt, "type")
                val columnIndexOfAttendanceStatus = getColumnIndexOrThrow(stmt, "attendanceStatus")
                // Filled in step order, which is ascending startTime. It stays empty when nothing
                // matches.
                val destination = ArrayList<AppointmentEntity>()
                // Each pass reads every column of the current row into a typed local first, then
                // builds the entity once all values are known.
                while (stmt.step()) {
                    val item: AppointmentEntity
                    val tmpId: String
                    tmpId = stmt.getText(columnIndexOfId)
                    val tmpUserId: String
                    tmpUserId = stmt.getText(columnIndexOfUserId)
                    val tmpKundeId: String?
                    if (stmt.isNull(columnIndexOfKundeId)) {
                        tmpKundeId = null
                    } else {
                        tmpKundeId = stmt.getText(columnIndexOfKundeId)
                    }
                    val tmpCaldavUid: String?
                    if (stmt.isNull(columnIndexOfCaldavUid)) {
                        tmpCaldavUid = null
                    } else {
                        tmpCaldavUid = stmt.getText(columnIndexOfCaldavUid)
                    }
                    val tmpCaldavEtag: String?
                    if (stmt.isNull(columnIndexOfCaldavEtag)) {
                        tmpCaldavEtag = null
                    } else {
                        tmpCaldavEtag = stmt.getText(columnIndexOfCaldavEtag)
                    }
                    val tmpCaldavUrl: String?
                    if (stmt.isNull(columnIndexOfCaldavUrl)) {
                        tmpCaldavUrl = null
                    } else {
                        tmpCaldavUrl = stmt.getText(columnIndexOfCaldavUrl)
                    }
                    val tmpCreatedAt: Long
                    tmpCreatedAt = stmt.getLong(columnIndexOfCreatedAt)
                    val tmpStartTime: Long
                    tmpStartTime = stmt.getLong(columnIndexOfStartTime)
                    val tmpEndTime: Long
                    tmpEndTime = stmt.getLong(columnIndexOfEndTime)
                    val tmpIsAllDay: Boolean
                    val _tmp: Int
                    // The integer is narrowed to Int before the zero test, so only its low 32 bits
                    // decide the flag: 1 and 2 give true, 0 gives false. isDirty and isUploaded
                    // below are decoded the same way.
                    _tmp = stmt.getLong(columnIndexOfIsAllDay).toInt()
                    tmpIsAllDay = _tmp != 0
                    val tmpTitleEncrypted: String?
                    if (stmt.isNull(columnIndexOfTitleEncrypted)) {
                        tmpTitleEncrypted = null
                    } else {
                        tmpTitleEncrypted = stmt.getText(columnIndexOfTitleEncrypted)
                    }
                    val tmpDescriptionEncrypted: String?
                    if (stmt.isNull(columnIndexOfDescriptionEncrypted)) {
                        tmpDescriptionEncrypted = null
                    } else {
                        tmpDescriptionEncrypted = stmt.getText(columnIndexOfDescriptionEncrypted)
                    }
                    val tmpLocationEncrypted: String?
                    if (stmt.isNull(columnIndexOfLocationEncrypted)) {
                        tmpLocationEncrypted = null
                    } else {
                        tmpLocationEncrypted = stmt.getText(columnIndexOfLocationEncrypted)
                    }
                    val tmpIsDirty: Boolean
                    val _tmp_1: Int
                    _tmp_1 = stmt.getLong(columnIndexOfIsDirty).toInt()
                    tmpIsDirty = _tmp_1 != 0
                    val tmpIsUploaded: Boolean
                    val _tmp_2: Int
                    _tmp_2 = stmt.getLong(columnIndexOfIsUploaded).toInt()
                    tmpIsUploaded = _tmp_2 != 0
                    val tmpSyncStatus: String
                    tmpSyncStatus = stmt.getText(columnIndexOfSyncStatus)
                    val tmpLastModified: Long
                    tmpLastModified = stmt.getLong(columnIndexOfLastModified)
                    // A nullable timestamp: a SQL NULL becomes Kotlin null rather than 0. This
                    // keeps "never synced" distinct from epoch zero. deletedAt is read the same
                    // way and is always null here, because the query excludes deleted rows.
                    val tmpLastSyncedAt: Long?
                    if (stmt.isNull(columnIndexOfLastSyncedAt)) {
                        tmpLastSyncedAt = null
                    } else {
                        tmpLastSyncedAt = stmt.getLong(columnIndexOfLastSyncedAt)
                    }
                    val tmpServerVersion: Long
                    tmpServerVersion = stmt.getLong(columnIndexOfServerVersion)
                    val tmpClientNonce: String?
                    if (stmt.isNull(columnIndexOfClientNonce)) {
                        tmpClientNonce = null
                    } else {
                        tmpClientNonce = stmt.getText(columnIndexOfClientNonce)
                    }
                    val tmpDeviceId: String
                    tmpDeviceId = stmt.getText(columnIndexOfDeviceId)
                    val tmpChangeVector: String
                    tmpChangeVector = stmt.getText(columnIndexOfChangeVector)
                    val tmpSyncHash: String?
                    if (stmt.isNull(columnIndexOfSyncHash)) {
                        tmpSyncHash = null
                    } else {
                        tmpSyncHash = stmt.getText(columnIndexOfSyncHash)
                    }
                    val tmpDeletedAt: Long?
                    if (stmt.isNull(columnIndexOfDeletedAt)) {
                        tmpDeletedAt = null
                    } else {
                        tmpDeletedAt = stmt.getLong(columnIndexOfDeletedAt)
                    }
                    val tmpColorHex: String?
                    if (stmt.isNull(columnIndexOfColorHex)) {
                        tmpColorHex = null
                    } else {
                        tmpColorHex = stmt.getText(columnIndexOfColorHex)
                    }
                    val tmpDurationMinutes: Int
                    // toInt() keeps the low 32 bits of the stored Long. Values within Int range,
                    // such as 45, pass through unchanged, while 4294967356 would become 60.
                    tmpDurationMinutes = stmt.getLong(columnIndexOfDurationMinutes).toInt()
                    val tmpType: String
                    tmpType = stmt.getText(columnIndexOfType)
                    val tmpAttendanceStatus: String?
                    if (stmt.isNull(columnIndexOfAttendanceStatus)) {
                        tmpAttendanceStatus = null
                    } else {
                        tmpAttendanceStatus = stmt.getText(columnIndexOfAttendanceStatus)
                    }
                    // Named arguments tie each local to its parameter. Reordering the
                    // AppointmentEntity constructor does not break this mapping, unlike the
                    // positional calls in invoke.
                    item =
                        AppointmentEntity(
                            id = tmpId,
                            userId = tmpUserId,
                            kundeId = tmpKundeId,
                            caldavUid = tmpCaldavUid,
                            caldavEtag = tmpCaldavEtag,
                            caldavUrl = tmpCaldavUrl,
                            createdAt = tmpCreatedAt,
                            startTime = tmpStartTime,
                            endTime = tmpEndTime,
                            isAllDay = tmpIsAllDay,
                            titleEncrypted = tmpTitleEncrypted,
                            descriptionEncrypted = tmpDescriptionEncrypted,
                            locationEncrypted = tmpLocationEncrypted,
                            isDirty = tmpIsDirty,
                            isUploaded = tmpIsUploaded,
                            syncStatus = tmpSyncStatus,
                            lastModified = tmpLastModified,
                            lastSyncedAt = tmpLastSyncedAt,
                            serverVersion = tmpServerVersion,
                            clientNonce = tmpClientNonce,
                            deviceId = tmpDeviceId,
                            changeVector = tmpChangeVector,
                            syncHash = tmpSyncHash,
                            deletedAt = tmpDeletedAt,
                            colorHex = tmpColorHex,
                            durationMinutes = tmpDurationMinutes,
                            type = tmpType,
                            attendanceStatus = tmpAttendanceStatus,
                        )
                    destination.add(item)
                }
                // The filled list is the value of the try block and of the with block, so the
                // helper returns it after the finally block has run.
                destination
            } finally {
                // Closes the statement whether the loop finishes or a read throws partway. A list
                // that was partly filled is discarded in that case.
                stmt.close()
            }
        }
    }
}
