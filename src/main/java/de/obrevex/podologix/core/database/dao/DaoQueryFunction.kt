/*
 * Turns an integer selector and one string argument into a fixed action: a lookup or update on
 * local SQLite tables for settings, customers, sync state, signed documents, users and
 * prescriptions, or a copy of a UI or domain object. invoke switches on queryId; selectors 0 to 26
 * need p1 to be an open SQLiteConnection, 27 a CalDavReviewGroupUiState, and 28 and every other
 * value a Verordnung. Each database path prepares a statement, binds userId at position 1,
 * resolves result columns by name, maps rows into entities and closes the statement in finally.
 * Results come back as Any?, so callers cast according to the selector they used.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model.Verordnung
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import de.obrevex.podologix.core.database.entity.KundeEntity
import de.obrevex.podologix.core.database.entity.SyncStateEntity
import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity
import de.obrevex.podologix.core.database.entity.UserEntity
import de.obrevex.podologix.core.database.entity.VerordnungEntity
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewGroupUiState
import functions.ValueCallback

/**
 * Runs the query or state update selected by [queryId]. [userId] is the single bound argument;
 * depending on the query it holds a user, customer, record or sync operation id.
 */
class DaoQueryFunction(
    @JvmField val userId: String,
    @JvmField val queryId: Int,
) : ValueCallback {

    /**
     * Single entry point for all selectors. The returned value depends on the branch: an entity or
     * null for the single-row lookups, a MutableList that may be empty for the multi-row ones, an
     * Int for the count, Unit for the status update, and a new object for the copy selectors.
     * Nothing is cached between calls, so invoking the same instance twice runs its statement
     * twice against whatever the connection holds at that moment. Exceptions from casting,
     * preparing or reading are not caught here; any statement already prepared is closed before
     * they reach the caller.
     */
    override fun invoke(p1: Any?): Any? {
        // Selectors 0 to 28 are matched explicitly and the else branch takes every other Int,
        // including negatives and 29 upward, treating p1 as a Verordnung. An unlisted selector is
        // therefore not rejected here: queryId 40 passed together with a SQLiteConnection reaches
        // withFrequenzOrNull and fails at its cast. Because callers pick behaviour purely by
        // number, renumbering a branch changes what every existing caller of that number receives,
        // so the numbers have to stay stable when branches are added.
        return when (queryId) {
            0 -> {
                // The cast throws if p1 is null or anything other than a SQLiteConnection, and it
                // happens before any statement exists, so there is nothing to close on that path.
                // The connection itself is only borrowed: this branch closes the statement it
                // prepares but never the connection, whose lifetime belongs to whoever passed it
                // in.
                val conn = p1 as SQLiteConnection
                // Reads the settings row for one user. LIMIT 1 stops after the first match, so if
                // several rows ever shared a userId the first one SQLite returns would be used and
                // the others ignored. SELECT * means the column order comes from the table
                // definition, which is why the positions below are looked up by name instead of
                // being assumed.
                val stmt = conn.prepare("SELECT * FROM einstellungen WHERE userId = ? LIMIT 1")
                try {
                    // Parameter positions in androidx.sqlite start at 1, matching the single ? in
                    // the SQL text. The value is bound as TEXT; binding happens before any step,
                    // and the statement is used for exactly one execution, so it is never rebound.
                    stmt.bindText(1, userId)
                    // getColumnIndexOrThrow resolves each column name to its position in this
                    // statement's result once, before the first step, and throws if the name is
                    // absent, so a renamed or dropped column fails here instead of producing a
                    // read from the wrong position. The resolved indices are then reused for every
                    // getter call in the mapping below.
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                    val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
                    val _cursorIndexOfLanguageCode = getColumnIndexOrThrow(stmt, "languageCode")
                    val _cursorIndexOfPrimaryColorHex = getColumnIndexOrThrow(stmt, "primaryColorHex")
                    val _cursorIndexOfSecondaryColorHex = getColumnIndexOrThrow(stmt, "secondaryColorHex")
                    val _cursorIndexOfFontScale = getColumnIndexOrThrow(stmt, "fontScale")
                    val _cursorIndexOfSyncIntervalMinutes = getColumnIndexOrThrow(stmt, "syncIntervalMinutes")
                    val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
                    val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
                    val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
                    val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
                    val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
                    val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
                    val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
                    val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
                    // The columns ending in Encrypted are read as plain text and handed to the
                    // entity unchanged; nothing in this class decrypts, decodes or validates them,
                    // so whatever string is stored there reaches the caller as it is. Any
                    // decryption has to happen wherever the returned entity is consumed.
                    val _cursorIndexOfPraxisNameEncrypted = getColumnIndexOrThrow(stmt, "praxisNameEncrypted")
                    val _cursorIndexOfPraxisAnschriftEncrypted = getColumnIndexOrThrow(stmt, "praxisAnschriftEncrypted")
                    val _cursorIndexOfPraxisTelefonEncrypted = getColumnIndexOrThrow(stmt, "praxisTelefonEncrypted")
                    val _cursorIndexOfPraxisEmailEncrypted = getColumnIndexOrThrow(stmt, "praxisEmailEncrypted")
                    val _cursorIndexOfLogoBase64Encrypted = getColumnIndexOrThrow(stmt, "logoBase64Encrypted")
                    val _cursorIndexOfCaldavUrlEncrypted = getColumnIndexOrThrow(stmt, "caldavUrlEncrypted")
                    val _cursorIndexOfCaldavUsernameEncrypted = getColumnIndexOrThrow(stmt, "caldavUsernameEncrypted")
                    val _cursorIndexOfCaldavPasswordEncrypted = getColumnIndexOrThrow(stmt, "caldavPasswordEncrypted")
                    val _cursorIndexOfCaldavUseDigestAuth = getColumnIndexOrThrow(stmt, "caldavUseDigestAuth")
                    val _cursorIndexOfCaldavHiddenTitlesEncrypted = getColumnIndexOrThrow(stmt, "caldavHiddenTitlesEncrypted")
                    // Every column the entity receives gets its own lookup here; a column that
                    // exists in the table but has no lookup would simply be ignored by the
                    // mapping, while a lookup for a column that does not exist throws before any
                    // row is read.
                    val _cursorIndexOfStandardTerminDauer = getColumnIndexOrThrow(stmt, "standardTerminDauer")
                    val _cursorIndexOfAppointmentRemindersEnabled = getColumnIndexOrThrow(stmt, "appointmentRemindersEnabled")
                    val _cursorIndexOfAppointmentReminderMinutesBefore = getColumnIndexOrThrow(stmt, "appointmentReminderMinutesBefore")
                    val _cursorIndexOfDruckmodus = getColumnIndexOrThrow(stmt, "druckmodus")
                    val _cursorIndexOfSmsReminderEnabled = getColumnIndexOrThrow(stmt, "smsReminderEnabled")
                    val _cursorIndexOfSmsReminderHoursBefore = getColumnIndexOrThrow(stmt, "smsReminderHoursBefore")
                    val _cursorIndexOfSmsReminderTemplate = getColumnIndexOrThrow(stmt, "smsReminderTemplate")
                    // The quoted name basisEncrypted is what gets matched against the result
                    // columns; the shorter local name _cursorIndexOfBasis does not matter to the
                    // query, and the value read through it ends up in the entity's basisEncrypted
                    // parameter.
                    val _cursorIndexOfBasis = getColumnIndexOrThrow(stmt, "basisEncrypted")
                    // step() moves to the first result row and returns true if one exists. With
                    // LIMIT 1 at most one row can come back, so a single step is enough; false
                    // means there is no settings row for this userId and the whole branch
                    // evaluates to null instead of an entity.
                    val _result = if (stmt.step()) {
                        val _tmpUserId: String
                        _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                        val _tmpLanguageCode: String
                        _tmpLanguageCode = stmt.getText(_cursorIndexOfLanguageCode)
                        val _tmpPrimaryColorHex: String
                        _tmpPrimaryColorHex = stmt.getText(_cursorIndexOfPrimaryColorHex)
                        val _tmpSecondaryColorHex: String
                        _tmpSecondaryColorHex = stmt.getText(_cursorIndexOfSecondaryColorHex)
                        val _tmpFontScale: Double
                        // fontScale is read as a Double and only narrowed with toFloat when the
                        // entity is built, so any precision beyond Float is lost at that point; a
                        // stored 1.15, for example, arrives as 1.1499999761581421, the nearest
                        // Float value.
                        _tmpFontScale = stmt.getDouble(_cursorIndexOfFontScale)
                        val _tmpSyncIntervalMinutes: Int
                        // SQLite integers come back as Long and are narrowed with toInt, which
                        // keeps only the low 32 bits: a stored 2147483648 would arrive as
                        // -2147483648 and 4294967297 as 1. Values inside the Int range, such as 15
                        // or 60, pass through unchanged. The same narrowing applies to every other
                        // Int field read in this class.
                        _tmpSyncIntervalMinutes = stmt.getLong(_cursorIndexOfSyncIntervalMinutes).toInt()
                        val _tmpLastModified: Long
                        _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                        // Nullable columns are tested with isNull before reading, so a SQL NULL
                        // becomes Kotlin null; reading it through getLong instead would give 0 and
                        // make a never-synced row look as if it had a timestamp of zero. Columns
                        // read without this test, such as createdAt above, go into non-null entity
                        // parameters.
                        val _tmpLastSyncedAt: Long?
                        if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                            _tmpLastSyncedAt = null
                        } else {
                            _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                        }
                        val _tmpIsDirty: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers and read through an Int: any non-zero
                        // value counts as true, so 1 and 2 both give true and 0 gives false.
                        // Because the Long is narrowed first, a stored 4294967296 becomes 0 after
                        // toInt and reads as false.
                        _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                        _tmpIsDirty = _tmp != 0
                        val _tmpServerVersion: Long
                        _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                        // clientNonce may be NULL in the table and stays null in the entity; an
                        // empty string in the column is different and would be passed on as an
                        // empty string, not turned into null.
                        val _tmpClientNonce: String?
                        if (stmt.isNull(_cursorIndexOfClientNonce)) {
                            _tmpClientNonce = null
                        } else {
                            _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                        }
                        val _tmpDeviceId: String
                        // deviceId and changeVector are read without an isNull check and go
                        // straight into non-null String parameters of the entity, so the mapping
                        // relies on these columns holding a value for every settings row.
                        _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                        val _tmpChangeVector: String
                        _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                        val _tmpSyncHash: String?
                        if (stmt.isNull(_cursorIndexOfSyncHash)) {
                            _tmpSyncHash = null
                        } else {
                            _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                        }
                        val _tmpPraxisNameEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisNameEncrypted)) {
                            _tmpPraxisNameEncrypted = null
                        } else {
                            _tmpPraxisNameEncrypted = stmt.getText(_cursorIndexOfPraxisNameEncrypted)
                        }
                        val _tmpPraxisAnschriftEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisAnschriftEncrypted)) {
                            _tmpPraxisAnschriftEncrypted = null
                        } else {
                            _tmpPraxisAnschriftEncrypted = stmt.getText(_cursorIndexOfPraxisAnschriftEncrypted)
                        }
                        val _tmpPraxisTelefonEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisTelefonEncrypted)) {
                            _tmpPraxisTelefonEncrypted = null
                        } else {
                            _tmpPraxisTelefonEncrypted = stmt.getText(_cursorIndexOfPraxisTelefonEncrypted)
                        }
                        val _tmpPraxisEmailEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisEmailEncrypted)) {
                            _tmpPraxisEmailEncrypted = null
                        } else {
                            _tmpPraxisEmailEncrypted = stmt.getText(_cursorIndexOfPraxisEmailEncrypted)
                        }
                        val _tmpLogoBase64Encrypted: String?
                        if (stmt.isNull(_cursorIndexOfLogoBase64Encrypted)) {
                            _tmpLogoBase64Encrypted = null
                        } else {
                            _tmpLogoBase64Encrypted = stmt.getText(_cursorIndexOfLogoBase64Encrypted)
                        }
                        val _tmpCaldavUrlEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavUrlEncrypted)) {
                            _tmpCaldavUrlEncrypted = null
                        } else {
                            _tmpCaldavUrlEncrypted = stmt.getText(_cursorIndexOfCaldavUrlEncrypted)
                        }
                        val _tmpCaldavUsernameEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavUsernameEncrypted)) {
                            _tmpCaldavUsernameEncrypted = null
                        } else {
                            _tmpCaldavUsernameEncrypted = stmt.getText(_cursorIndexOfCaldavUsernameEncrypted)
                        }
                        val _tmpCaldavPasswordEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavPasswordEncrypted)) {
                            _tmpCaldavPasswordEncrypted = null
                        } else {
                            _tmpCaldavPasswordEncrypted = stmt.getText(_cursorIndexOfCaldavPasswordEncrypted)
                        }
                        // _tmp_1 holds the narrowed Int for the digest flag; _tmp_2 and _tmp_3
                        // further down do the same for the two reminder flags, each following the
                        // non-zero-is-true rule described at isDirty.
                        val _tmpCaldavUseDigestAuth: Boolean
                        val _tmp_1: Int
                        _tmp_1 = stmt.getLong(_cursorIndexOfCaldavUseDigestAuth).toInt()
                        _tmpCaldavUseDigestAuth = _tmp_1 != 0
                        val _tmpCaldavHiddenTitlesEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavHiddenTitlesEncrypted)) {
                            _tmpCaldavHiddenTitlesEncrypted = null
                        } else {
                            _tmpCaldavHiddenTitlesEncrypted = stmt.getText(_cursorIndexOfCaldavHiddenTitlesEncrypted)
                        }
                        val _tmpStandardTerminDauer: Int
                        // standardTerminDauer and the two reminder lead times below are narrowed
                        // from Long to Int with the same 32-bit truncation as syncIntervalMinutes,
                        // so, for example, a stored 30 arrives unchanged.
                        _tmpStandardTerminDauer = stmt.getLong(_cursorIndexOfStandardTerminDauer).toInt()
                        val _tmpAppointmentRemindersEnabled: Boolean
                        val _tmp_2: Int
                        _tmp_2 = stmt.getLong(_cursorIndexOfAppointmentRemindersEnabled).toInt()
                        _tmpAppointmentRemindersEnabled = _tmp_2 != 0
                        val _tmpAppointmentReminderMinutesBefore: Int
                        _tmpAppointmentReminderMinutesBefore = stmt.getLong(_cursorIndexOfAppointmentReminderMinutesBefore).toInt()
                        val _tmpDruckmodus: String
                        // druckmodus is taken as raw text; nothing here maps it onto a fixed set
                        // of values or rejects unknown ones, so any stored string reaches the
                        // entity as is.
                        _tmpDruckmodus = stmt.getText(_cursorIndexOfDruckmodus)
                        val _tmpSmsReminderEnabled: Boolean
                        val _tmp_3: Int
                        _tmp_3 = stmt.getLong(_cursorIndexOfSmsReminderEnabled).toInt()
                        _tmpSmsReminderEnabled = _tmp_3 != 0
                        val _tmpSmsReminderHoursBefore: Int
                        _tmpSmsReminderHoursBefore = stmt.getLong(_cursorIndexOfSmsReminderHoursBefore).toInt()
                        val _tmpSmsReminderTemplate: String
                        _tmpSmsReminderTemplate = stmt.getText(_cursorIndexOfSmsReminderTemplate)
                        // basisEncrypted is the last nullable column of the row; like the other
                        // Encrypted fields it is passed on without interpretation, with NULL
                        // becoming null.
                        val _tmpBasis: String?
                        if (stmt.isNull(_cursorIndexOfBasis)) {
                            _tmpBasis = null
                        } else {
                            _tmpBasis = stmt.getText(_cursorIndexOfBasis)
                        }
                        // Named arguments bind each temporary to its parameter by name, so the
                        // order here need not follow the constructor. Adding a settings column
                        // means adding its index lookup, its read and its argument, and the same
                        // three edits are needed in each of the three settings branches, 0, 1 and
                        // 2, which repeat this mapping.
                        EinstellungenEntity(
                            userId = _tmpUserId,
                            createdAt = _tmpCreatedAt,
                            languageCode = _tmpLanguageCode,
                            primaryColorHex = _tmpPrimaryColorHex,
                            secondaryColorHex = _tmpSecondaryColorHex,
                            fontScale = _tmpFontScale.toFloat(),
                            syncIntervalMinutes = _tmpSyncIntervalMinutes,
                            lastModified = _tmpLastModified,
                            lastSyncedAt = _tmpLastSyncedAt,
                            isDirty = _tmpIsDirty,
                            serverVersion = _tmpServerVersion,
                            clientNonce = _tmpClientNonce,
                            deviceId = _tmpDeviceId,
                            changeVector = _tmpChangeVector,
                            syncHash = _tmpSyncHash,
                            praxisNameEncrypted = _tmpPraxisNameEncrypted,
                            praxisAnschriftEncrypted = _tmpPraxisAnschriftEncrypted,
                            praxisTelefonEncrypted = _tmpPraxisTelefonEncrypted,
                            praxisEmailEncrypted = _tmpPraxisEmailEncrypted,
                            logoBase64Encrypted = _tmpLogoBase64Encrypted,
                            caldavUrlEncrypted = _tmpCaldavUrlEncrypted,
                            caldavUsernameEncrypted = _tmpCaldavUsernameEncrypted,
                            caldavPasswordEncrypted = _tmpCaldavPasswordEncrypted,
                            caldavUseDigestAuth = _tmpCaldavUseDigestAuth,
                            caldavHiddenTitlesEncrypted = _tmpCaldavHiddenTitlesEncrypted,
                            standardTerminDauer = _tmpStandardTerminDauer,
                            appointmentRemindersEnabled = _tmpAppointmentRemindersEnabled,
                            appointmentReminderMinutesBefore = _tmpAppointmentReminderMinutesBefore,
                            druckmodus = _tmpDruckmodus,
                            smsReminderEnabled = _tmpSmsReminderEnabled,
                            smsReminderHoursBefore = _tmpSmsReminderHoursBefore,
                            smsReminderTemplate = _tmpSmsReminderTemplate,
                            basisEncrypted = _tmpBasis,
                        )
                    } else {
                        // No matching row: the branch evaluates to null instead of throwing, so
                        // callers receive null for a user without settings and must handle that
                        // themselves.
                        null
                    }
                    // _result is computed entirely inside try, so the entity or null is complete
                    // before finally closes the statement; the entity holds values already read
                    // out of the statement rather than a live cursor, so it stays usable after the
                    // close.
                    _result
                } finally {
                    // Closing in finally releases the prepared statement on every exit, including
                    // when a missing column, a cast or a read throws; without it, each failed call
                    // would leave a statement open on the caller's connection.
                    stmt.close()
                }
            }
            // Same column mapping as case 0, but the query returns the row only while it is marked
            // dirty. A user whose settings row exists with isDirty 0 gets null here exactly as if
            // no row existed, so the result alone cannot tell a clean row from a missing one; case
            // 0 answers that question.
            1 -> {
                val conn = p1 as SQLiteConnection
                // isDirty = 1 matches only the stored value 1, while the mapping below treats any
                // non-zero value as true; a row holding isDirty 2 would therefore not be returned
                // by this query, yet case 0 would read the same row with isDirty true.
                val stmt = conn.prepare("SELECT * FROM einstellungen WHERE userId = ? AND isDirty = 1 LIMIT 1")
                try {
                    stmt.bindText(1, userId)
                    // The column positions are resolved again for this statement; they belong to
                    // each branch separately and are not carried over from case 0, so each branch
                    // keeps working on its own if its SQL text changes.
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                    val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
                    val _cursorIndexOfLanguageCode = getColumnIndexOrThrow(stmt, "languageCode")
                    val _cursorIndexOfPrimaryColorHex = getColumnIndexOrThrow(stmt, "primaryColorHex")
                    val _cursorIndexOfSecondaryColorHex = getColumnIndexOrThrow(stmt, "secondaryColorHex")
                    val _cursorIndexOfFontScale = getColumnIndexOrThrow(stmt, "fontScale")
                    val _cursorIndexOfSyncIntervalMinutes = getColumnIndexOrThrow(stmt, "syncIntervalMinutes")
                    val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
                    val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
                    val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
                    val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
                    val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
                    val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
                    val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
                    val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
                    val _cursorIndexOfPraxisNameEncrypted = getColumnIndexOrThrow(stmt, "praxisNameEncrypted")
                    val _cursorIndexOfPraxisAnschriftEncrypted = getColumnIndexOrThrow(stmt, "praxisAnschriftEncrypted")
                    val _cursorIndexOfPraxisTelefonEncrypted = getColumnIndexOrThrow(stmt, "praxisTelefonEncrypted")
                    val _cursorIndexOfPraxisEmailEncrypted = getColumnIndexOrThrow(stmt, "praxisEmailEncrypted")
                    val _cursorIndexOfLogoBase64Encrypted = getColumnIndexOrThrow(stmt, "logoBase64Encrypted")
                    val _cursorIndexOfCaldavUrlEncrypted = getColumnIndexOrThrow(stmt, "caldavUrlEncrypted")
                    val _cursorIndexOfCaldavUsernameEncrypted = getColumnIndexOrThrow(stmt, "caldavUsernameEncrypted")
                    val _cursorIndexOfCaldavPasswordEncrypted = getColumnIndexOrThrow(stmt, "caldavPasswordEncrypted")
                    val _cursorIndexOfCaldavUseDigestAuth = getColumnIndexOrThrow(stmt, "caldavUseDigestAuth")
                    val _cursorIndexOfCaldavHiddenTitlesEncrypted = getColumnIndexOrThrow(stmt, "caldavHiddenTitlesEncrypted")
                    val _cursorIndexOfStandardTerminDauer = getColumnIndexOrThrow(stmt, "standardTerminDauer")
                    val _cursorIndexOfAppointmentRemindersEnabled = getColumnIndexOrThrow(stmt, "appointmentRemindersEnabled")
                    val _cursorIndexOfAppointmentReminderMinutesBefore = getColumnIndexOrThrow(stmt, "appointmentReminderMinutesBefore")
                    val _cursorIndexOfDruckmodus = getColumnIndexOrThrow(stmt, "druckmodus")
                    val _cursorIndexOfSmsReminderEnabled = getColumnIndexOrThrow(stmt, "smsReminderEnabled")
                    val _cursorIndexOfSmsReminderHoursBefore = getColumnIndexOrThrow(stmt, "smsReminderHoursBefore")
                    val _cursorIndexOfSmsReminderTemplate = getColumnIndexOrThrow(stmt, "smsReminderTemplate")
                    val _cursorIndexOfBasis = getColumnIndexOrThrow(stmt, "basisEncrypted")
                    // In this branch a true step() also tells the caller the row is dirty, because
                    // the WHERE clause admitted only rows with isDirty 1.
                    val _result = if (stmt.step()) {
                        val _tmpUserId: String
                        _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                        val _tmpLanguageCode: String
                        _tmpLanguageCode = stmt.getText(_cursorIndexOfLanguageCode)
                        val _tmpPrimaryColorHex: String
                        _tmpPrimaryColorHex = stmt.getText(_cursorIndexOfPrimaryColorHex)
                        val _tmpSecondaryColorHex: String
                        _tmpSecondaryColorHex = stmt.getText(_cursorIndexOfSecondaryColorHex)
                        val _tmpFontScale: Double
                        // As in case 0, fontScale stays a Double until the constructor call
                        // narrows it with toFloat.
                        _tmpFontScale = stmt.getDouble(_cursorIndexOfFontScale)
                        val _tmpSyncIntervalMinutes: Int
                        _tmpSyncIntervalMinutes = stmt.getLong(_cursorIndexOfSyncIntervalMinutes).toInt()
                        val _tmpLastModified: Long
                        _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                        val _tmpLastSyncedAt: Long?
                        if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                            _tmpLastSyncedAt = null
                        } else {
                            _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                        }
                        val _tmpIsDirty: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                        // The WHERE clause required isDirty = 1, so for a row returned here the
                        // narrowed value is 1 and this always evaluates to true.
                        _tmpIsDirty = _tmp != 0
                        val _tmpServerVersion: Long
                        _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                        val _tmpClientNonce: String?
                        if (stmt.isNull(_cursorIndexOfClientNonce)) {
                            _tmpClientNonce = null
                        } else {
                            _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                        }
                        val _tmpDeviceId: String
                        _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                        val _tmpChangeVector: String
                        _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                        val _tmpSyncHash: String?
                        if (stmt.isNull(_cursorIndexOfSyncHash)) {
                            _tmpSyncHash = null
                        } else {
                            _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                        }
                        val _tmpPraxisNameEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisNameEncrypted)) {
                            _tmpPraxisNameEncrypted = null
                        } else {
                            _tmpPraxisNameEncrypted = stmt.getText(_cursorIndexOfPraxisNameEncrypted)
                        }
                        val _tmpPraxisAnschriftEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisAnschriftEncrypted)) {
                            _tmpPraxisAnschriftEncrypted = null
                        } else {
                            _tmpPraxisAnschriftEncrypted = stmt.getText(_cursorIndexOfPraxisAnschriftEncrypted)
                        }
                        val _tmpPraxisTelefonEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisTelefonEncrypted)) {
                            _tmpPraxisTelefonEncrypted = null
                        } else {
                            _tmpPraxisTelefonEncrypted = stmt.getText(_cursorIndexOfPraxisTelefonEncrypted)
                        }
                        val _tmpPraxisEmailEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisEmailEncrypted)) {
                            _tmpPraxisEmailEncrypted = null
                        } else {
                            _tmpPraxisEmailEncrypted = stmt.getText(_cursorIndexOfPraxisEmailEncrypted)
                        }
                        val _tmpLogoBase64Encrypted: String?
                        if (stmt.isNull(_cursorIndexOfLogoBase64Encrypted)) {
                            _tmpLogoBase64Encrypted = null
                        } else {
                            _tmpLogoBase64Encrypted = stmt.getText(_cursorIndexOfLogoBase64Encrypted)
                        }
                        val _tmpCaldavUrlEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavUrlEncrypted)) {
                            _tmpCaldavUrlEncrypted = null
                        } else {
                            _tmpCaldavUrlEncrypted = stmt.getText(_cursorIndexOfCaldavUrlEncrypted)
                        }
                        val _tmpCaldavUsernameEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavUsernameEncrypted)) {
                            _tmpCaldavUsernameEncrypted = null
                        } else {
                            _tmpCaldavUsernameEncrypted = stmt.getText(_cursorIndexOfCaldavUsernameEncrypted)
                        }
                        val _tmpCaldavPasswordEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavPasswordEncrypted)) {
                            _tmpCaldavPasswordEncrypted = null
                        } else {
                            _tmpCaldavPasswordEncrypted = stmt.getText(_cursorIndexOfCaldavPasswordEncrypted)
                        }
                        val _tmpCaldavUseDigestAuth: Boolean
                        val _tmp_1: Int
                        _tmp_1 = stmt.getLong(_cursorIndexOfCaldavUseDigestAuth).toInt()
                        _tmpCaldavUseDigestAuth = _tmp_1 != 0
                        val _tmpCaldavHiddenTitlesEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavHiddenTitlesEncrypted)) {
                            _tmpCaldavHiddenTitlesEncrypted = null
                        } else {
                            _tmpCaldavHiddenTitlesEncrypted = stmt.getText(_cursorIndexOfCaldavHiddenTitlesEncrypted)
                        }
                        val _tmpStandardTerminDauer: Int
                        _tmpStandardTerminDauer = stmt.getLong(_cursorIndexOfStandardTerminDauer).toInt()
                        val _tmpAppointmentRemindersEnabled: Boolean
                        val _tmp_2: Int
                        _tmp_2 = stmt.getLong(_cursorIndexOfAppointmentRemindersEnabled).toInt()
                        _tmpAppointmentRemindersEnabled = _tmp_2 != 0
                        val _tmpAppointmentReminderMinutesBefore: Int
                        _tmpAppointmentReminderMinutesBefore = stmt.getLong(_cursorIndexOfAppointmentReminderMinutesBefore).toInt()
                        val _tmpDruckmodus: String
                        _tmpDruckmodus = stmt.getText(_cursorIndexOfDruckmodus)
                        val _tmpSmsReminderEnabled: Boolean
                        val _tmp_3: Int
                        _tmp_3 = stmt.getLong(_cursorIndexOfSmsReminderEnabled).toInt()
                        _tmpSmsReminderEnabled = _tmp_3 != 0
                        val _tmpSmsReminderHoursBefore: Int
                        _tmpSmsReminderHoursBefore = stmt.getLong(_cursorIndexOfSmsReminderHoursBefore).toInt()
                        val _tmpSmsReminderTemplate: String
                        _tmpSmsReminderTemplate = stmt.getText(_cursorIndexOfSmsReminderTemplate)
                        val _tmpBasis: String?
                        if (stmt.isNull(_cursorIndexOfBasis)) {
                            _tmpBasis = null
                        } else {
                            _tmpBasis = stmt.getText(_cursorIndexOfBasis)
                        }
                        // Identical constructor call to case 0; a change to EinstellungenEntity's
                        // parameters has to be repeated here and in case 2.
                        EinstellungenEntity(
                            userId = _tmpUserId,
                            createdAt = _tmpCreatedAt,
                            languageCode = _tmpLanguageCode,
                            primaryColorHex = _tmpPrimaryColorHex,
                            secondaryColorHex = _tmpSecondaryColorHex,
                            fontScale = _tmpFontScale.toFloat(),
                            syncIntervalMinutes = _tmpSyncIntervalMinutes,
                            lastModified = _tmpLastModified,
                            lastSyncedAt = _tmpLastSyncedAt,
                            isDirty = _tmpIsDirty,
                            serverVersion = _tmpServerVersion,
                            clientNonce = _tmpClientNonce,
                            deviceId = _tmpDeviceId,
                            changeVector = _tmpChangeVector,
                            syncHash = _tmpSyncHash,
                            praxisNameEncrypted = _tmpPraxisNameEncrypted,
                            praxisAnschriftEncrypted = _tmpPraxisAnschriftEncrypted,
                            praxisTelefonEncrypted = _tmpPraxisTelefonEncrypted,
                            praxisEmailEncrypted = _tmpPraxisEmailEncrypted,
                            logoBase64Encrypted = _tmpLogoBase64Encrypted,
                            caldavUrlEncrypted = _tmpCaldavUrlEncrypted,
                            caldavUsernameEncrypted = _tmpCaldavUsernameEncrypted,
                            caldavPasswordEncrypted = _tmpCaldavPasswordEncrypted,
                            caldavUseDigestAuth = _tmpCaldavUseDigestAuth,
                            caldavHiddenTitlesEncrypted = _tmpCaldavHiddenTitlesEncrypted,
                            standardTerminDauer = _tmpStandardTerminDauer,
                            appointmentRemindersEnabled = _tmpAppointmentRemindersEnabled,
                            appointmentReminderMinutesBefore = _tmpAppointmentReminderMinutesBefore,
                            druckmodus = _tmpDruckmodus,
                            smsReminderEnabled = _tmpSmsReminderEnabled,
                            smsReminderHoursBefore = _tmpSmsReminderHoursBefore,
                            smsReminderTemplate = _tmpSmsReminderTemplate,
                            basisEncrypted = _tmpBasis,
                        )
                    } else {
                        // Reached both when the user has no settings row and when the row exists
                        // but is not dirty; both give null.
                        null
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            // Runs the same SQL text and the same mapping as case 0, so for the same userId and
            // database state it builds an entity from the same row; callers may use either
            // selector for a plain settings read.
            2 -> {
                val conn = p1 as SQLiteConnection
                val stmt = conn.prepare("SELECT * FROM einstellungen WHERE userId = ? LIMIT 1")
                try {
                    stmt.bindText(1, userId)
                    val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
                    val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
                    val _cursorIndexOfLanguageCode = getColumnIndexOrThrow(stmt, "languageCode")
                    val _cursorIndexOfPrimaryColorHex = getColumnIndexOrThrow(stmt, "primaryColorHex")
                    val _cursorIndexOfSecondaryColorHex = getColumnIndexOrThrow(stmt, "secondaryColorHex")
                    val _cursorIndexOfFontScale = getColumnIndexOrThrow(stmt, "fontScale")
                    val _cursorIndexOfSyncIntervalMinutes = getColumnIndexOrThrow(stmt, "syncIntervalMinutes")
                    val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
                    val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
                    val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
                    val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
                    val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
                    val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
                    val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
                    val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
                    val _cursorIndexOfPraxisNameEncrypted = getColumnIndexOrThrow(stmt, "praxisNameEncrypted")
                    val _cursorIndexOfPraxisAnschriftEncrypted = getColumnIndexOrThrow(stmt, "praxisAnschriftEncrypted")
                    val _cursorIndexOfPraxisTelefonEncrypted = getColumnIndexOrThrow(stmt, "praxisTelefonEncrypted")
                    val _cursorIndexOfPraxisEmailEncrypted = getColumnIndexOrThrow(stmt, "praxisEmailEncrypted")
                    val _cursorIndexOfLogoBase64Encrypted = getColumnIndexOrThrow(stmt, "logoBase64Encrypted")
                    val _cursorIndexOfCaldavUrlEncrypted = getColumnIndexOrThrow(stmt, "caldavUrlEncrypted")
                    val _cursorIndexOfCaldavUsernameEncrypted = getColumnIndexOrThrow(stmt, "caldavUsernameEncrypted")
                    val _cursorIndexOfCaldavPasswordEncrypted = getColumnIndexOrThrow(stmt, "caldavPasswordEncrypted")
                    val _cursorIndexOfCaldavUseDigestAuth = getColumnIndexOrThrow(stmt, "caldavUseDigestAuth")
                    val _cursorIndexOfCaldavHiddenTitlesEncrypted = getColumnIndexOrThrow(stmt, "caldavHiddenTitlesEncrypted")
                    val _cursorIndexOfStandardTerminDauer = getColumnIndexOrThrow(stmt, "standardTerminDauer")
                    val _cursorIndexOfAppointmentRemindersEnabled = getColumnIndexOrThrow(stmt, "appointmentRemindersEnabled")
                    val _cursorIndexOfAppointmentReminderMinutesBefore = getColumnIndexOrThrow(stmt, "appointmentReminderMinutesBefore")
                    val _cursorIndexOfDruckmodus = getColumnIndexOrThrow(stmt, "druckmodus")
                    val _cursorIndexOfSmsReminderEnabled = getColumnIndexOrThrow(stmt, "smsReminderEnabled")
                    val _cursorIndexOfSmsReminderHoursBefore = getColumnIndexOrThrow(stmt, "smsReminderHoursBefore")
                    val _cursorIndexOfSmsReminderTemplate = getColumnIndexOrThrow(stmt, "smsReminderTemplate")
                    val _cursorIndexOfBasis = getColumnIndexOrThrow(stmt, "basisEncrypted")
                    // As in case 0, one step is enough because LIMIT 1 caps the result at a single
                    // row, and false yields null.
                    val _result = if (stmt.step()) {
                        val _tmpUserId: String
                        _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                        val _tmpLanguageCode: String
                        _tmpLanguageCode = stmt.getText(_cursorIndexOfLanguageCode)
                        val _tmpPrimaryColorHex: String
                        _tmpPrimaryColorHex = stmt.getText(_cursorIndexOfPrimaryColorHex)
                        val _tmpSecondaryColorHex: String
                        _tmpSecondaryColorHex = stmt.getText(_cursorIndexOfSecondaryColorHex)
                        val _tmpFontScale: Double
                        // fontScale is read as a Double here too and narrowed only at the
                        // constructor call.
                        _tmpFontScale = stmt.getDouble(_cursorIndexOfFontScale)
                        val _tmpSyncIntervalMinutes: Int
                        _tmpSyncIntervalMinutes = stmt.getLong(_cursorIndexOfSyncIntervalMinutes).toInt()
                        val _tmpLastModified: Long
                        _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                        val _tmpLastSyncedAt: Long?
                        if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                            _tmpLastSyncedAt = null
                        } else {
                            _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                        }
                        val _tmpIsDirty: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                        // Non-zero-is-true rule as in the other branches; unlike case 1, this
                        // branch returns clean rows, so false is a normal result here.
                        _tmpIsDirty = _tmp != 0
                        val _tmpServerVersion: Long
                        _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                        val _tmpClientNonce: String?
                        if (stmt.isNull(_cursorIndexOfClientNonce)) {
                            _tmpClientNonce = null
                        } else {
                            _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                        }
                        val _tmpDeviceId: String
                        _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                        val _tmpChangeVector: String
                        _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                        val _tmpSyncHash: String?
                        if (stmt.isNull(_cursorIndexOfSyncHash)) {
                            _tmpSyncHash = null
                        } else {
                            _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                        }
                        val _tmpPraxisNameEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisNameEncrypted)) {
                            _tmpPraxisNameEncrypted = null
                        } else {
                            _tmpPraxisNameEncrypted = stmt.getText(_cursorIndexOfPraxisNameEncrypted)
                        }
                        val _tmpPraxisAnschriftEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisAnschriftEncrypted)) {
                            _tmpPraxisAnschriftEncrypted = null
                        } else {
                            _tmpPraxisAnschriftEncrypted = stmt.getText(_cursorIndexOfPraxisAnschriftEncrypted)
                        }
                        val _tmpPraxisTelefonEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisTelefonEncrypted)) {
                            _tmpPraxisTelefonEncrypted = null
                        } else {
                            _tmpPraxisTelefonEncrypted = stmt.getText(_cursorIndexOfPraxisTelefonEncrypted)
                        }
                        val _tmpPraxisEmailEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfPraxisEmailEncrypted)) {
                            _tmpPraxisEmailEncrypted = null
                        } else {
                            _tmpPraxisEmailEncrypted = stmt.getText(_cursorIndexOfPraxisEmailEncrypted)
                        }
                        val _tmpLogoBase64Encrypted: String?
                        if (stmt.isNull(_cursorIndexOfLogoBase64Encrypted)) {
                            _tmpLogoBase64Encrypted = null
                        } else {
                            _tmpLogoBase64Encrypted = stmt.getText(_cursorIndexOfLogoBase64Encrypted)
                        }
                        val _tmpCaldavUrlEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavUrlEncrypted)) {
                            _tmpCaldavUrlEncrypted = null
                        } else {
                            _tmpCaldavUrlEncrypted = stmt.getText(_cursorIndexOfCaldavUrlEncrypted)
                        }
                        val _tmpCaldavUsernameEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavUsernameEncrypted)) {
                            _tmpCaldavUsernameEncrypted = null
                        } else {
                            _tmpCaldavUsernameEncrypted = stmt.getText(_cursorIndexOfCaldavUsernameEncrypted)
                        }
                        val _tmpCaldavPasswordEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavPasswordEncrypted)) {
                            _tmpCaldavPasswordEncrypted = null
                        } else {
                            _tmpCaldavPasswordEncrypted = stmt.getText(_cursorIndexOfCaldavPasswordEncrypted)
                        }
                        val _tmpCaldavUseDigestAuth: Boolean
                        val _tmp_1: Int
                        _tmp_1 = stmt.getLong(_cursorIndexOfCaldavUseDigestAuth).toInt()
                        _tmpCaldavUseDigestAuth = _tmp_1 != 0
                        val _tmpCaldavHiddenTitlesEncrypted: String?
                        if (stmt.isNull(_cursorIndexOfCaldavHiddenTitlesEncrypted)) {
                            _tmpCaldavHiddenTitlesEncrypted = null
                        } else {
                            _tmpCaldavHiddenTitlesEncrypted = stmt.getText(_cursorIndexOfCaldavHiddenTitlesEncrypted)
                        }
                        val _tmpStandardTerminDauer: Int
                        _tmpStandardTerminDauer = stmt.getLong(_cursorIndexOfStandardTerminDauer).toInt()
                        val _tmpAppointmentRemindersEnabled: Boolean
                        val _tmp_2: Int
                        _tmp_2 = stmt.getLong(_cursorIndexOfAppointmentRemindersEnabled).toInt()
                        _tmpAppointmentRemindersEnabled = _tmp_2 != 0
                        val _tmpAppointmentReminderMinutesBefore: Int
                        _tmpAppointmentReminderMinutesBefore = stmt.getLong(_cursorIndexOfAppointmentReminderMinutesBefore).toInt()
                        val _tmpDruckmodus: String
                        _tmpDruckmodus = stmt.getText(_cursorIndexOfDruckmodus)
                        val _tmpSmsReminderEnabled: Boolean
                        val _tmp_3: Int
                        _tmp_3 = stmt.getLong(_cursorIndexOfSmsReminderEnabled).toInt()
                        _tmpSmsReminderEnabled = _tmp_3 != 0
                        val _tmpSmsReminderHoursBefore: Int
                        _tmpSmsReminderHoursBefore = stmt.getLong(_cursorIndexOfSmsReminderHoursBefore).toInt()
                        val _tmpSmsReminderTemplate: String
                        _tmpSmsReminderTemplate = stmt.getText(_cursorIndexOfSmsReminderTemplate)
                        val _tmpBasis: String?
                        if (stmt.isNull(_cursorIndexOfBasis)) {
                            _tmpBasis = null
                        } else {
                            _tmpBasis = stmt.getText(_cursorIndexOfBasis)
                        }
                        // Named-argument construction identical to cases 0 and 1; all three must
                        // change together when the entity changes.
                        EinstellungenEntity(
                            userId = _tmpUserId,
                            createdAt = _tmpCreatedAt,
                            languageCode = _tmpLanguageCode,
                            primaryColorHex = _tmpPrimaryColorHex,
                            secondaryColorHex = _tmpSecondaryColorHex,
                            fontScale = _tmpFontScale.toFloat(),
                            syncIntervalMinutes = _tmpSyncIntervalMinutes,
                            lastModified = _tmpLastModified,
                            lastSyncedAt = _tmpLastSyncedAt,
                            isDirty = _tmpIsDirty,
                            serverVersion = _tmpServerVersion,
                            clientNonce = _tmpClientNonce,
                            deviceId = _tmpDeviceId,
                            changeVector = _tmpChangeVector,
                            syncHash = _tmpSyncHash,
                            praxisNameEncrypted = _tmpPraxisNameEncrypted,
                            praxisAnschriftEncrypted = _tmpPraxisAnschriftEncrypted,
                            praxisTelefonEncrypted = _tmpPraxisTelefonEncrypted,
                            praxisEmailEncrypted = _tmpPraxisEmailEncrypted,
                            logoBase64Encrypted = _tmpLogoBase64Encrypted,
                            caldavUrlEncrypted = _tmpCaldavUrlEncrypted,
                            caldavUsernameEncrypted = _tmpCaldavUsernameEncrypted,
                            caldavPasswordEncrypted = _tmpCaldavPasswordEncrypted,
                            caldavUseDigestAuth = _tmpCaldavUseDigestAuth,
                            caldavHiddenTitlesEncrypted = _tmpCaldavHiddenTitlesEncrypted,
                            standardTerminDauer = _tmpStandardTerminDauer,
                            appointmentRemindersEnabled = _tmpAppointmentRemindersEnabled,
                            appointmentReminderMinutesBefore = _tmpAppointmentReminderMinutesBefore,
                            druckmodus = _tmpDruckmodus,
                            smsReminderEnabled = _tmpSmsReminderEnabled,
                            smsReminderHoursBefore = _tmpSmsReminderHoursBefore,
                            smsReminderTemplate = _tmpSmsReminderTemplate,
                            basisEncrypted = _tmpBasis,
                        )
                    } else {
                        // No settings row for this userId.
                        null
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            // Selectors 3 and 5 both look up one customer by the id carried in userId; 3 returns
            // null for a row whose deletedAt is set, while 5 returns it with deletedAt filled in,
            // so only 5 can hand back a soft-deleted customer.
            3 -> findCustomerById(p1)
            // Returns every customer row of the user, soft-deleted ones included, as KundeEntity
            // objects in whatever order SQLite yields, since that query has no ORDER BY.
            4 -> findCustomersByUserId(p1)
            5 -> findCustomerByIdIncludingDeleted(p1)
            6 -> {
                val conn = p1 as SQLiteConnection
                // Collects the ids of this user's soft-deleted customers, meaning those with a
                // non-null deletedAt. Only the id column is selected, so the value is read by
                // position 0 rather than by name, and no index lookup is needed.
                val stmt = conn.prepare("SELECT id FROM kunden WHERE userId = ? AND deletedAt IS NOT NULL")
                try {
                    stmt.bindText(1, userId)
                    // The list starts empty and stays empty when nothing matches, so callers get
                    // an empty list, never null.
                    val _result = mutableListOf<String>()
                    while (stmt.step()) {
                        val _item: String
                        _item = stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            // Customers still waiting to be pushed: marked dirty or never versioned by the server;
            // the exact rule is in findDirtyCustomers.
            7 -> findDirtyCustomers(p1)
            8 -> {
                val conn = p1 as SQLiteConnection
                // Counterpart of case 6: ids of customers whose deletedAt is NULL. Since every row
                // has deletedAt either NULL or not, cases 6 and 8 together list each of the user's
                // customer ids exactly once.
                val stmt = conn.prepare("SELECT id FROM kunden WHERE userId = ? AND deletedAt IS NULL")
                try {
                    stmt.bindText(1, userId)
                    val _result = mutableListOf<String>()
                    // One id is appended per step in SQLite's result order; the loop ends when
                    // step() returns false after the last row.
                    while (stmt.step()) {
                        val _item: String
                        _item = stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            // Non-deleted customers in name order; the sort works on the stored column text, see
            // findActiveCustomersSorted.
            9 -> findActiveCustomersSorted(p1)
            10 -> {
                val conn = p1 as SQLiteConnection
                // COUNT(*) counts the same rows whose ids case 8 lists, so for unchanged data this
                // Int equals the size of that list.
                val stmt = conn.prepare("SELECT COUNT(*) FROM kunden WHERE userId = ? AND deletedAt IS NULL")
                try {
                    stmt.bindText(1, userId)
                    val _result: Int
                    // An aggregate without GROUP BY yields exactly one row, holding 0 when nothing
                    // matches, so step() is true here and the else branch only serves as a
                    // fallback that also reports 0.
                    if (stmt.step()) {
                        val _tmp: Int
                        // The Long count is narrowed to Int with toInt, keeping the low 32 bits.
                        _tmp = stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            11 -> {
                val conn = p1 as SQLiteConnection
                // Marks one sync operation as done. Here userId carries the operation's id rather
                // than a user id, and the status is written as the literal text COMPLETED, so
                // readers of sync_operations must compare against that exact spelling.
                val stmt = conn.prepare("UPDATE sync_operations SET status = 'COMPLETED' WHERE id = ?")
                try {
                    stmt.bindText(1, userId)
                    // step() executes the UPDATE; it produces no result row, so its Boolean is not
                    // used. If no operation has that id nothing changes and no error is raised,
                    // and calling again with the same id writes COMPLETED again without any other
                    // effect.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                // Unit is returned so this write-only path still yields a value; callers cannot
                // learn from it whether any row was changed.
                Unit
            }
            // Per-entity-type sync tokens of the user; see findSyncStates.
            12 -> findSyncStates(p1)
            // Non-deleted signed documents of one customer, most recent signing time first; here
            // userId carries a kundeId.
            13 -> findSignedDocumentsByCustomer(p1)
            // Documents the server has already versioned that are not yet flagged as uploaded; see
            // findPendingUploadDocuments.
            14 -> findPendingUploadDocuments(p1)
            15 -> {
                val conn = p1 as SQLiteConnection
                // Lists which templates a customer has already signed: distinct non-null vorlageId
                // values over that customer's non-deleted documents, with userId carrying the
                // kundeId. DISTINCT collapses repeats, so a template signed three times appears
                // once, and documents without a template contribute nothing.
                val stmt = conn.prepare("SELECT DISTINCT vorlageId FROM unterschriebene_dokumente WHERE kundeId = ? AND deletedAt IS NULL AND vorlageId IS NOT NULL")
                try {
                    stmt.bindText(1, userId)
                    val _result = mutableListOf<String>()
                    while (stmt.step()) {
                        val _item: String
                        // The IS NOT NULL condition in the WHERE clause lets this read the column
                        // as non-null text without an isNull check.
                        _item = stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            // All signed documents of the user, soft-deleted ones included.
            16 -> findSignedDocumentsByUser(p1)
            // Documents waiting to be pushed: dirty or with serverVersion 0; see
            // findDirtySignedDocuments.
            17 -> findDirtySignedDocuments(p1)
            // One signed document by id, returned whether or not it is soft-deleted.
            18 -> findSignedDocumentById(p1)
            // Selectors 19 and 20 run the same SQL text and mapping, so for the same id both
            // return a user built from the same row, or both return null.
            19 -> findUserById(p1)
            20 -> findUserRecord(p1)
            // Every prescription of the user, soft-deleted ones included.
            21 -> findPrescriptionsByUserId(p1)
            // One prescription by id, regardless of deletedAt.
            22 -> findPrescriptionById(p1)
            23 -> {
                val conn = p1 as SQLiteConnection
                // Ids of the non-deleted prescriptions of the customer whose id is passed in
                // userId; an empty list when there are none.
                val stmt = conn.prepare("SELECT id FROM verordnungen WHERE kundeId = ? AND deletedAt IS NULL")
                try {
                    stmt.bindText(1, userId)
                    val _result = mutableListOf<String>()
                    while (stmt.step()) {
                        val _item: String
                        _item = stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            // Prescriptions still waiting to be pushed, using the same dirty-or-unversioned rule
            // as customers and documents.
            24 -> findDirtyPrescriptions(p1)
            // Prescriptions of a customer that still have units left, each paired with its
            // used-unit count.
            25 -> findOpenPrescriptionsByCustomer(p1)
            // Every non-deleted prescription of a customer paired with its used-unit count, fully
            // used ones included.
            26 -> findPrescriptionsWithUsageByCustomer(p1)
            // The only selector that expects a CalDavReviewGroupUiState; userId here holds a
            // customer id that is written into the state.
            27 -> updateReviewSelection(p1)
            // Selector 28 sets verordnenderArzt and the else branch sets frequenzText, both taking
            // the text from userId with the empty string turned into null.
            28 -> withVerordnenderArztOrNull(p1)
            else -> withFrequenzOrNull(p1)
        }
    }

    /**
     * Loads every customer row of the user without filtering on deletedAt, so soft-deleted
     * customers are included and each KundeEntity carries its own deletedAt for the caller to
     * check. Rows come back in SQLite's unspecified order because the query has no ORDER BY.
     */
    private fun findCustomersByUserId(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM kunden WHERE userId = ?")
        try {
            stmt.bindText(1, userId)
            // Column positions are resolved by name for this statement before the first step; a
            // missing column throws here, before any row is mapped.
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _cursorIndexOfAnredeEncrypted = getColumnIndexOrThrow(stmt, "anredeEncrypted")
            val _cursorIndexOfTitelEncrypted = getColumnIndexOrThrow(stmt, "titelEncrypted")
            val _cursorIndexOfVornameEncrypted = getColumnIndexOrThrow(stmt, "vornameEncrypted")
            val _cursorIndexOfNachnameEncrypted = getColumnIndexOrThrow(stmt, "nachnameEncrypted")
            val _cursorIndexOfGeburtsdatumEncrypted = getColumnIndexOrThrow(stmt, "geburtsdatumEncrypted")
            val _cursorIndexOfStrasseEncrypted = getColumnIndexOrThrow(stmt, "strasseEncrypted")
            val _cursorIndexOfPlzEncrypted = getColumnIndexOrThrow(stmt, "plzEncrypted")
            val _cursorIndexOfOrtEncrypted = getColumnIndexOrThrow(stmt, "ortEncrypted")
            val _cursorIndexOfTelefonEncrypted = getColumnIndexOrThrow(stmt, "telefonEncrypted")
            val _cursorIndexOfMobilEncrypted = getColumnIndexOrThrow(stmt, "mobilEncrypted")
            val _cursorIndexOfEmailEncrypted = getColumnIndexOrThrow(stmt, "emailEncrypted")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfSchmerzEncrypted = getColumnIndexOrThrow(stmt, "schmerzEncrypted")
            val _cursorIndexOfAnamneseEncrypted = getColumnIndexOrThrow(stmt, "anamneseEncrypted")
            // hasFussPunkte is an integer flag converted to Boolean below with the
            // non-zero-is-true rule.
            val _cursorIndexOfHasFussPunkte = getColumnIndexOrThrow(stmt, "hasFussPunkte")
            // fotoCount is read from a stored column, not computed from any photo data here, and
            // is narrowed to Int when read.
            val _cursorIndexOfFotoCount = getColumnIndexOrThrow(stmt, "fotoCount")
            // customerNumber is the one nullable numeric column of the customer row; NULL stays
            // null, and otherwise the Long is narrowed to Int.
            val _cursorIndexOfCustomerNumber = getColumnIndexOrThrow(stmt, "customerNumber")
            val _cursorIndexOfSmsReminderOptOut = getColumnIndexOrThrow(stmt, "smsReminderOptOut")
            // Rows are collected into a mutable list; for a user without customers the loop body
            // never runs and the empty list is returned.
            val _result = mutableListOf<KundeEntity>()
            // step() advances one row per iteration and returns false after the last one, ending
            // the loop; the indices resolved above are reused on every row.
            while (stmt.step()) {
                val _item: KundeEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                val _tmpAnredeEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnredeEncrypted)) {
                    _tmpAnredeEncrypted = null
                } else {
                    _tmpAnredeEncrypted = stmt.getText(_cursorIndexOfAnredeEncrypted)
                }
                val _tmpTitelEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTitelEncrypted)) {
                    _tmpTitelEncrypted = null
                } else {
                    _tmpTitelEncrypted = stmt.getText(_cursorIndexOfTitelEncrypted)
                }
                val _tmpVornameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVornameEncrypted)) {
                    _tmpVornameEncrypted = null
                } else {
                    _tmpVornameEncrypted = stmt.getText(_cursorIndexOfVornameEncrypted)
                }
                val _tmpNachnameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNachnameEncrypted)) {
                    _tmpNachnameEncrypted = null
                } else {
                    _tmpNachnameEncrypted = stmt.getText(_cursorIndexOfNachnameEncrypted)
                }
                val _tmpGeburtsdatumEncrypted: String?
                if (stmt.isNull(_cursorIndexOfGeburtsdatumEncrypted)) {
                    _tmpGeburtsdatumEncrypted = null
                } else {
                    _tmpGeburtsdatumEncrypted = stmt.getText(_cursorIndexOfGeburtsdatumEncrypted)
                }
                val _tmpStrasseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfStrasseEncrypted)) {
                    _tmpStrasseEncrypted = null
                } else {
                    _tmpStrasseEncrypted = stmt.getText(_cursorIndexOfStrasseEncrypted)
                }
                val _tmpPlzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfPlzEncrypted)) {
                    _tmpPlzEncrypted = null
                } else {
                    _tmpPlzEncrypted = stmt.getText(_cursorIndexOfPlzEncrypted)
                }
                val _tmpOrtEncrypted: String?
                if (stmt.isNull(_cursorIndexOfOrtEncrypted)) {
                    _tmpOrtEncrypted = null
                } else {
                    _tmpOrtEncrypted = stmt.getText(_cursorIndexOfOrtEncrypted)
                }
                val _tmpTelefonEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTelefonEncrypted)) {
                    _tmpTelefonEncrypted = null
                } else {
                    _tmpTelefonEncrypted = stmt.getText(_cursorIndexOfTelefonEncrypted)
                }
                val _tmpMobilEncrypted: String?
                if (stmt.isNull(_cursorIndexOfMobilEncrypted)) {
                    _tmpMobilEncrypted = null
                } else {
                    _tmpMobilEncrypted = stmt.getText(_cursorIndexOfMobilEncrypted)
                }
                val _tmpEmailEncrypted: String?
                if (stmt.isNull(_cursorIndexOfEmailEncrypted)) {
                    _tmpEmailEncrypted = null
                } else {
                    _tmpEmailEncrypted = stmt.getText(_cursorIndexOfEmailEncrypted)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpSchmerzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfSchmerzEncrypted)) {
                    _tmpSchmerzEncrypted = null
                } else {
                    _tmpSchmerzEncrypted = stmt.getText(_cursorIndexOfSchmerzEncrypted)
                }
                val _tmpAnamneseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnamneseEncrypted)) {
                    _tmpAnamneseEncrypted = null
                } else {
                    _tmpAnamneseEncrypted = stmt.getText(_cursorIndexOfAnamneseEncrypted)
                }
                val _tmpHasFussPunkte: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfHasFussPunkte).toInt()
                _tmpHasFussPunkte = _tmp_1 != 0
                val _tmpFotoCount: Int
                _tmpFotoCount = stmt.getLong(_cursorIndexOfFotoCount).toInt()
                val _tmpCustomerNumber: Int?
                if (stmt.isNull(_cursorIndexOfCustomerNumber)) {
                    _tmpCustomerNumber = null
                } else {
                    _tmpCustomerNumber = stmt.getLong(_cursorIndexOfCustomerNumber).toInt()
                }
                val _tmpSmsReminderOptOut: Boolean
                val _tmp_2: Int
                _tmp_2 = stmt.getLong(_cursorIndexOfSmsReminderOptOut).toInt()
                _tmpSmsReminderOptOut = _tmp_2 != 0
                // KundeEntity is built positionally with 32 arguments, many of them String?, so
                // their order must match the constructor exactly: swapping two neighbouring values
                // such as the vorname and nachname temporaries would still compile and would store
                // each value in the other field.
                _item = KundeEntity(_tmpId,_tmpUserId,_tmpCreatedAt,_tmpSyncStatus,_tmpIsDirty,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt,_tmpAnredeEncrypted,_tmpTitelEncrypted,_tmpVornameEncrypted,_tmpNachnameEncrypted,_tmpGeburtsdatumEncrypted,_tmpStrasseEncrypted,_tmpPlzEncrypted,_tmpOrtEncrypted,_tmpTelefonEncrypted,_tmpMobilEncrypted,_tmpEmailEncrypted,_tmpNotizenEncrypted,_tmpDiagnoseEncrypted,_tmpSchmerzEncrypted,_tmpAnamneseEncrypted,_tmpHasFussPunkte,_tmpFotoCount,_tmpCustomerNumber,_tmpSmsReminderOptOut)
                _result.add(_item)
            }
            // The list is returned from inside try and handed back after finally has closed the
            // statement.
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Fetches one customer by the id passed through userId and treats a soft-deleted row as
     * absent: when deletedAt is set, the WHERE clause rejects the row and the method returns null,
     * the same as for an unknown id.
     */
    private fun findCustomerById(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM kunden WHERE id = ? AND deletedAt IS NULL LIMIT 1")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _cursorIndexOfAnredeEncrypted = getColumnIndexOrThrow(stmt, "anredeEncrypted")
            val _cursorIndexOfTitelEncrypted = getColumnIndexOrThrow(stmt, "titelEncrypted")
            val _cursorIndexOfVornameEncrypted = getColumnIndexOrThrow(stmt, "vornameEncrypted")
            val _cursorIndexOfNachnameEncrypted = getColumnIndexOrThrow(stmt, "nachnameEncrypted")
            val _cursorIndexOfGeburtsdatumEncrypted = getColumnIndexOrThrow(stmt, "geburtsdatumEncrypted")
            val _cursorIndexOfStrasseEncrypted = getColumnIndexOrThrow(stmt, "strasseEncrypted")
            val _cursorIndexOfPlzEncrypted = getColumnIndexOrThrow(stmt, "plzEncrypted")
            val _cursorIndexOfOrtEncrypted = getColumnIndexOrThrow(stmt, "ortEncrypted")
            val _cursorIndexOfTelefonEncrypted = getColumnIndexOrThrow(stmt, "telefonEncrypted")
            val _cursorIndexOfMobilEncrypted = getColumnIndexOrThrow(stmt, "mobilEncrypted")
            val _cursorIndexOfEmailEncrypted = getColumnIndexOrThrow(stmt, "emailEncrypted")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfSchmerzEncrypted = getColumnIndexOrThrow(stmt, "schmerzEncrypted")
            val _cursorIndexOfAnamneseEncrypted = getColumnIndexOrThrow(stmt, "anamneseEncrypted")
            val _cursorIndexOfHasFussPunkte = getColumnIndexOrThrow(stmt, "hasFussPunkte")
            val _cursorIndexOfFotoCount = getColumnIndexOrThrow(stmt, "fotoCount")
            val _cursorIndexOfCustomerNumber = getColumnIndexOrThrow(stmt, "customerNumber")
            val _cursorIndexOfSmsReminderOptOut = getColumnIndexOrThrow(stmt, "smsReminderOptOut")
            // At most one row can come back because of LIMIT 1; false here means either an unknown
            // id or a soft-deleted customer, and the two cases are not distinguished.
            val _result = if (stmt.step()) {
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                // The WHERE clause admits only rows with deletedAt IS NULL, so for rows returned
                // by this query _tmpDeletedAt ends up null.
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                val _tmpAnredeEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnredeEncrypted)) {
                    _tmpAnredeEncrypted = null
                } else {
                    _tmpAnredeEncrypted = stmt.getText(_cursorIndexOfAnredeEncrypted)
                }
                val _tmpTitelEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTitelEncrypted)) {
                    _tmpTitelEncrypted = null
                } else {
                    _tmpTitelEncrypted = stmt.getText(_cursorIndexOfTitelEncrypted)
                }
                val _tmpVornameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVornameEncrypted)) {
                    _tmpVornameEncrypted = null
                } else {
                    _tmpVornameEncrypted = stmt.getText(_cursorIndexOfVornameEncrypted)
                }
                val _tmpNachnameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNachnameEncrypted)) {
                    _tmpNachnameEncrypted = null
                } else {
                    _tmpNachnameEncrypted = stmt.getText(_cursorIndexOfNachnameEncrypted)
                }
                val _tmpGeburtsdatumEncrypted: String?
                if (stmt.isNull(_cursorIndexOfGeburtsdatumEncrypted)) {
                    _tmpGeburtsdatumEncrypted = null
                } else {
                    _tmpGeburtsdatumEncrypted = stmt.getText(_cursorIndexOfGeburtsdatumEncrypted)
                }
                val _tmpStrasseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfStrasseEncrypted)) {
                    _tmpStrasseEncrypted = null
                } else {
                    _tmpStrasseEncrypted = stmt.getText(_cursorIndexOfStrasseEncrypted)
                }
                val _tmpPlzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfPlzEncrypted)) {
                    _tmpPlzEncrypted = null
                } else {
                    _tmpPlzEncrypted = stmt.getText(_cursorIndexOfPlzEncrypted)
                }
                val _tmpOrtEncrypted: String?
                if (stmt.isNull(_cursorIndexOfOrtEncrypted)) {
                    _tmpOrtEncrypted = null
                } else {
                    _tmpOrtEncrypted = stmt.getText(_cursorIndexOfOrtEncrypted)
                }
                val _tmpTelefonEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTelefonEncrypted)) {
                    _tmpTelefonEncrypted = null
                } else {
                    _tmpTelefonEncrypted = stmt.getText(_cursorIndexOfTelefonEncrypted)
                }
                val _tmpMobilEncrypted: String?
                if (stmt.isNull(_cursorIndexOfMobilEncrypted)) {
                    _tmpMobilEncrypted = null
                } else {
                    _tmpMobilEncrypted = stmt.getText(_cursorIndexOfMobilEncrypted)
                }
                val _tmpEmailEncrypted: String?
                if (stmt.isNull(_cursorIndexOfEmailEncrypted)) {
                    _tmpEmailEncrypted = null
                } else {
                    _tmpEmailEncrypted = stmt.getText(_cursorIndexOfEmailEncrypted)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpSchmerzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfSchmerzEncrypted)) {
                    _tmpSchmerzEncrypted = null
                } else {
                    _tmpSchmerzEncrypted = stmt.getText(_cursorIndexOfSchmerzEncrypted)
                }
                val _tmpAnamneseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnamneseEncrypted)) {
                    _tmpAnamneseEncrypted = null
                } else {
                    _tmpAnamneseEncrypted = stmt.getText(_cursorIndexOfAnamneseEncrypted)
                }
                val _tmpHasFussPunkte: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfHasFussPunkte).toInt()
                _tmpHasFussPunkte = _tmp_1 != 0
                val _tmpFotoCount: Int
                _tmpFotoCount = stmt.getLong(_cursorIndexOfFotoCount).toInt()
                val _tmpCustomerNumber: Int?
                if (stmt.isNull(_cursorIndexOfCustomerNumber)) {
                    _tmpCustomerNumber = null
                } else {
                    _tmpCustomerNumber = stmt.getLong(_cursorIndexOfCustomerNumber).toInt()
                }
                val _tmpSmsReminderOptOut: Boolean
                val _tmp_2: Int
                _tmp_2 = stmt.getLong(_cursorIndexOfSmsReminderOptOut).toInt()
                _tmpSmsReminderOptOut = _tmp_2 != 0
                // Same 32-argument positional order as in findCustomersByUserId; all customer
                // mappers in this class have to change together when KundeEntity changes.
                KundeEntity(_tmpId,_tmpUserId,_tmpCreatedAt,_tmpSyncStatus,_tmpIsDirty,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt,_tmpAnredeEncrypted,_tmpTitelEncrypted,_tmpVornameEncrypted,_tmpNachnameEncrypted,_tmpGeburtsdatumEncrypted,_tmpStrasseEncrypted,_tmpPlzEncrypted,_tmpOrtEncrypted,_tmpTelefonEncrypted,_tmpMobilEncrypted,_tmpEmailEncrypted,_tmpNotizenEncrypted,_tmpDiagnoseEncrypted,_tmpSchmerzEncrypted,_tmpAnamneseEncrypted,_tmpHasFussPunkte,_tmpFotoCount,_tmpCustomerNumber,_tmpSmsReminderOptOut)
            } else {
                // null for an unknown id and for a soft-deleted customer alike.
                null
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Like findCustomerById but without the deletedAt filter, so a soft-deleted customer is
     * returned with its deletedAt timestamp set; null comes back only when no row has that id.
     */
    private fun findCustomerByIdIncludingDeleted(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM kunden WHERE id = ? LIMIT 1")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _cursorIndexOfAnredeEncrypted = getColumnIndexOrThrow(stmt, "anredeEncrypted")
            val _cursorIndexOfTitelEncrypted = getColumnIndexOrThrow(stmt, "titelEncrypted")
            val _cursorIndexOfVornameEncrypted = getColumnIndexOrThrow(stmt, "vornameEncrypted")
            val _cursorIndexOfNachnameEncrypted = getColumnIndexOrThrow(stmt, "nachnameEncrypted")
            val _cursorIndexOfGeburtsdatumEncrypted = getColumnIndexOrThrow(stmt, "geburtsdatumEncrypted")
            val _cursorIndexOfStrasseEncrypted = getColumnIndexOrThrow(stmt, "strasseEncrypted")
            val _cursorIndexOfPlzEncrypted = getColumnIndexOrThrow(stmt, "plzEncrypted")
            val _cursorIndexOfOrtEncrypted = getColumnIndexOrThrow(stmt, "ortEncrypted")
            val _cursorIndexOfTelefonEncrypted = getColumnIndexOrThrow(stmt, "telefonEncrypted")
            val _cursorIndexOfMobilEncrypted = getColumnIndexOrThrow(stmt, "mobilEncrypted")
            val _cursorIndexOfEmailEncrypted = getColumnIndexOrThrow(stmt, "emailEncrypted")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfSchmerzEncrypted = getColumnIndexOrThrow(stmt, "schmerzEncrypted")
            val _cursorIndexOfAnamneseEncrypted = getColumnIndexOrThrow(stmt, "anamneseEncrypted")
            val _cursorIndexOfHasFussPunkte = getColumnIndexOrThrow(stmt, "hasFussPunkte")
            val _cursorIndexOfFotoCount = getColumnIndexOrThrow(stmt, "fotoCount")
            val _cursorIndexOfCustomerNumber = getColumnIndexOrThrow(stmt, "customerNumber")
            val _cursorIndexOfSmsReminderOptOut = getColumnIndexOrThrow(stmt, "smsReminderOptOut")
            // true when a row with this id exists, deleted or not.
            val _result = if (stmt.step()) {
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                // deletedAt can hold a value here, since the query does not exclude deleted rows;
                // callers tell active from deleted customers by checking this field of the result.
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                val _tmpAnredeEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnredeEncrypted)) {
                    _tmpAnredeEncrypted = null
                } else {
                    _tmpAnredeEncrypted = stmt.getText(_cursorIndexOfAnredeEncrypted)
                }
                val _tmpTitelEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTitelEncrypted)) {
                    _tmpTitelEncrypted = null
                } else {
                    _tmpTitelEncrypted = stmt.getText(_cursorIndexOfTitelEncrypted)
                }
                val _tmpVornameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVornameEncrypted)) {
                    _tmpVornameEncrypted = null
                } else {
                    _tmpVornameEncrypted = stmt.getText(_cursorIndexOfVornameEncrypted)
                }
                val _tmpNachnameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNachnameEncrypted)) {
                    _tmpNachnameEncrypted = null
                } else {
                    _tmpNachnameEncrypted = stmt.getText(_cursorIndexOfNachnameEncrypted)
                }
                val _tmpGeburtsdatumEncrypted: String?
                if (stmt.isNull(_cursorIndexOfGeburtsdatumEncrypted)) {
                    _tmpGeburtsdatumEncrypted = null
                } else {
                    _tmpGeburtsdatumEncrypted = stmt.getText(_cursorIndexOfGeburtsdatumEncrypted)
                }
                val _tmpStrasseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfStrasseEncrypted)) {
                    _tmpStrasseEncrypted = null
                } else {
                    _tmpStrasseEncrypted = stmt.getText(_cursorIndexOfStrasseEncrypted)
                }
                val _tmpPlzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfPlzEncrypted)) {
                    _tmpPlzEncrypted = null
                } else {
                    _tmpPlzEncrypted = stmt.getText(_cursorIndexOfPlzEncrypted)
                }
                val _tmpOrtEncrypted: String?
                if (stmt.isNull(_cursorIndexOfOrtEncrypted)) {
                    _tmpOrtEncrypted = null
                } else {
                    _tmpOrtEncrypted = stmt.getText(_cursorIndexOfOrtEncrypted)
                }
                val _tmpTelefonEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTelefonEncrypted)) {
                    _tmpTelefonEncrypted = null
                } else {
                    _tmpTelefonEncrypted = stmt.getText(_cursorIndexOfTelefonEncrypted)
                }
                val _tmpMobilEncrypted: String?
                if (stmt.isNull(_cursorIndexOfMobilEncrypted)) {
                    _tmpMobilEncrypted = null
                } else {
                    _tmpMobilEncrypted = stmt.getText(_cursorIndexOfMobilEncrypted)
                }
                val _tmpEmailEncrypted: String?
                if (stmt.isNull(_cursorIndexOfEmailEncrypted)) {
                    _tmpEmailEncrypted = null
                } else {
                    _tmpEmailEncrypted = stmt.getText(_cursorIndexOfEmailEncrypted)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpSchmerzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfSchmerzEncrypted)) {
                    _tmpSchmerzEncrypted = null
                } else {
                    _tmpSchmerzEncrypted = stmt.getText(_cursorIndexOfSchmerzEncrypted)
                }
                val _tmpAnamneseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnamneseEncrypted)) {
                    _tmpAnamneseEncrypted = null
                } else {
                    _tmpAnamneseEncrypted = stmt.getText(_cursorIndexOfAnamneseEncrypted)
                }
                val _tmpHasFussPunkte: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfHasFussPunkte).toInt()
                _tmpHasFussPunkte = _tmp_1 != 0
                val _tmpFotoCount: Int
                _tmpFotoCount = stmt.getLong(_cursorIndexOfFotoCount).toInt()
                val _tmpCustomerNumber: Int?
                if (stmt.isNull(_cursorIndexOfCustomerNumber)) {
                    _tmpCustomerNumber = null
                } else {
                    _tmpCustomerNumber = stmt.getLong(_cursorIndexOfCustomerNumber).toInt()
                }
                val _tmpSmsReminderOptOut: Boolean
                val _tmp_2: Int
                _tmp_2 = stmt.getLong(_cursorIndexOfSmsReminderOptOut).toInt()
                _tmpSmsReminderOptOut = _tmp_2 != 0
                // Positional construction in the same order as the other customer mappers.
                KundeEntity(_tmpId,_tmpUserId,_tmpCreatedAt,_tmpSyncStatus,_tmpIsDirty,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt,_tmpAnredeEncrypted,_tmpTitelEncrypted,_tmpVornameEncrypted,_tmpNachnameEncrypted,_tmpGeburtsdatumEncrypted,_tmpStrasseEncrypted,_tmpPlzEncrypted,_tmpOrtEncrypted,_tmpTelefonEncrypted,_tmpMobilEncrypted,_tmpEmailEncrypted,_tmpNotizenEncrypted,_tmpDiagnoseEncrypted,_tmpSchmerzEncrypted,_tmpAnamneseEncrypted,_tmpHasFussPunkte,_tmpFotoCount,_tmpCustomerNumber,_tmpSmsReminderOptOut)
            } else {
                null
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Collects the user's non-deleted customers that still need to reach the server, either
     * because they changed locally or because the server has never versioned them.
     */
    private fun findDirtyCustomers(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        // A row qualifies if isDirty is 1 or serverVersion is 0. A customer with isDirty 0 and
        // serverVersion 0 is included, one with isDirty 1 and serverVersion 7 is included, and one
        // with isDirty 0 and serverVersion 7 is not. Soft-deleted customers are excluded even when
        // dirty, so deletions do not show up in this list.
        val stmt = conn.prepare("SELECT * FROM kunden WHERE userId = ? AND deletedAt IS NULL AND (isDirty = 1 OR serverVersion = 0)")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _cursorIndexOfAnredeEncrypted = getColumnIndexOrThrow(stmt, "anredeEncrypted")
            val _cursorIndexOfTitelEncrypted = getColumnIndexOrThrow(stmt, "titelEncrypted")
            val _cursorIndexOfVornameEncrypted = getColumnIndexOrThrow(stmt, "vornameEncrypted")
            val _cursorIndexOfNachnameEncrypted = getColumnIndexOrThrow(stmt, "nachnameEncrypted")
            val _cursorIndexOfGeburtsdatumEncrypted = getColumnIndexOrThrow(stmt, "geburtsdatumEncrypted")
            val _cursorIndexOfStrasseEncrypted = getColumnIndexOrThrow(stmt, "strasseEncrypted")
            val _cursorIndexOfPlzEncrypted = getColumnIndexOrThrow(stmt, "plzEncrypted")
            val _cursorIndexOfOrtEncrypted = getColumnIndexOrThrow(stmt, "ortEncrypted")
            val _cursorIndexOfTelefonEncrypted = getColumnIndexOrThrow(stmt, "telefonEncrypted")
            val _cursorIndexOfMobilEncrypted = getColumnIndexOrThrow(stmt, "mobilEncrypted")
            val _cursorIndexOfEmailEncrypted = getColumnIndexOrThrow(stmt, "emailEncrypted")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfSchmerzEncrypted = getColumnIndexOrThrow(stmt, "schmerzEncrypted")
            val _cursorIndexOfAnamneseEncrypted = getColumnIndexOrThrow(stmt, "anamneseEncrypted")
            val _cursorIndexOfHasFussPunkte = getColumnIndexOrThrow(stmt, "hasFussPunkte")
            val _cursorIndexOfFotoCount = getColumnIndexOrThrow(stmt, "fotoCount")
            val _cursorIndexOfCustomerNumber = getColumnIndexOrThrow(stmt, "customerNumber")
            val _cursorIndexOfSmsReminderOptOut = getColumnIndexOrThrow(stmt, "smsReminderOptOut")
            // Stays empty when nothing is pending.
            val _result = mutableListOf<KundeEntity>()
            // Each step maps one pending customer; the loop ends after the last match.
            while (stmt.step()) {
                val _item: KundeEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                val _tmpAnredeEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnredeEncrypted)) {
                    _tmpAnredeEncrypted = null
                } else {
                    _tmpAnredeEncrypted = stmt.getText(_cursorIndexOfAnredeEncrypted)
                }
                val _tmpTitelEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTitelEncrypted)) {
                    _tmpTitelEncrypted = null
                } else {
                    _tmpTitelEncrypted = stmt.getText(_cursorIndexOfTitelEncrypted)
                }
                val _tmpVornameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVornameEncrypted)) {
                    _tmpVornameEncrypted = null
                } else {
                    _tmpVornameEncrypted = stmt.getText(_cursorIndexOfVornameEncrypted)
                }
                val _tmpNachnameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNachnameEncrypted)) {
                    _tmpNachnameEncrypted = null
                } else {
                    _tmpNachnameEncrypted = stmt.getText(_cursorIndexOfNachnameEncrypted)
                }
                val _tmpGeburtsdatumEncrypted: String?
                if (stmt.isNull(_cursorIndexOfGeburtsdatumEncrypted)) {
                    _tmpGeburtsdatumEncrypted = null
                } else {
                    _tmpGeburtsdatumEncrypted = stmt.getText(_cursorIndexOfGeburtsdatumEncrypted)
                }
                val _tmpStrasseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfStrasseEncrypted)) {
                    _tmpStrasseEncrypted = null
                } else {
                    _tmpStrasseEncrypted = stmt.getText(_cursorIndexOfStrasseEncrypted)
                }
                val _tmpPlzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfPlzEncrypted)) {
                    _tmpPlzEncrypted = null
                } else {
                    _tmpPlzEncrypted = stmt.getText(_cursorIndexOfPlzEncrypted)
                }
                val _tmpOrtEncrypted: String?
                if (stmt.isNull(_cursorIndexOfOrtEncrypted)) {
                    _tmpOrtEncrypted = null
                } else {
                    _tmpOrtEncrypted = stmt.getText(_cursorIndexOfOrtEncrypted)
                }
                val _tmpTelefonEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTelefonEncrypted)) {
                    _tmpTelefonEncrypted = null
                } else {
                    _tmpTelefonEncrypted = stmt.getText(_cursorIndexOfTelefonEncrypted)
                }
                val _tmpMobilEncrypted: String?
                if (stmt.isNull(_cursorIndexOfMobilEncrypted)) {
                    _tmpMobilEncrypted = null
                } else {
                    _tmpMobilEncrypted = stmt.getText(_cursorIndexOfMobilEncrypted)
                }
                val _tmpEmailEncrypted: String?
                if (stmt.isNull(_cursorIndexOfEmailEncrypted)) {
                    _tmpEmailEncrypted = null
                } else {
                    _tmpEmailEncrypted = stmt.getText(_cursorIndexOfEmailEncrypted)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpSchmerzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfSchmerzEncrypted)) {
                    _tmpSchmerzEncrypted = null
                } else {
                    _tmpSchmerzEncrypted = stmt.getText(_cursorIndexOfSchmerzEncrypted)
                }
                val _tmpAnamneseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnamneseEncrypted)) {
                    _tmpAnamneseEncrypted = null
                } else {
                    _tmpAnamneseEncrypted = stmt.getText(_cursorIndexOfAnamneseEncrypted)
                }
                val _tmpHasFussPunkte: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfHasFussPunkte).toInt()
                _tmpHasFussPunkte = _tmp_1 != 0
                val _tmpFotoCount: Int
                _tmpFotoCount = stmt.getLong(_cursorIndexOfFotoCount).toInt()
                val _tmpCustomerNumber: Int?
                if (stmt.isNull(_cursorIndexOfCustomerNumber)) {
                    _tmpCustomerNumber = null
                } else {
                    _tmpCustomerNumber = stmt.getLong(_cursorIndexOfCustomerNumber).toInt()
                }
                val _tmpSmsReminderOptOut: Boolean
                val _tmp_2: Int
                _tmp_2 = stmt.getLong(_cursorIndexOfSmsReminderOptOut).toInt()
                _tmpSmsReminderOptOut = _tmp_2 != 0
                // Positional construction, same order as the other customer mappers.
                _item = KundeEntity(_tmpId,_tmpUserId,_tmpCreatedAt,_tmpSyncStatus,_tmpIsDirty,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt,_tmpAnredeEncrypted,_tmpTitelEncrypted,_tmpVornameEncrypted,_tmpNachnameEncrypted,_tmpGeburtsdatumEncrypted,_tmpStrasseEncrypted,_tmpPlzEncrypted,_tmpOrtEncrypted,_tmpTelefonEncrypted,_tmpMobilEncrypted,_tmpEmailEncrypted,_tmpNotizenEncrypted,_tmpDiagnoseEncrypted,_tmpSchmerzEncrypted,_tmpAnamneseEncrypted,_tmpHasFussPunkte,_tmpFotoCount,_tmpCustomerNumber,_tmpSmsReminderOptOut)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Returns the user's non-deleted customers ordered by the stored name columns.
     */
    private fun findActiveCustomersSorted(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        // The ORDER BY compares nachnameEncrypted first and uses vornameEncrypted only to break
        // ties, both with SQLite's NOCASE collation, which folds only the 26 ASCII letters. The
        // order is that of the stored strings in those columns; rows equal in both have no
        // guaranteed order, and NULL values sort before any text in ascending order.
        val stmt = conn.prepare("SELECT * FROM kunden WHERE userId = ? AND deletedAt IS NULL ORDER BY nachnameEncrypted COLLATE NOCASE, vornameEncrypted COLLATE NOCASE")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _cursorIndexOfAnredeEncrypted = getColumnIndexOrThrow(stmt, "anredeEncrypted")
            val _cursorIndexOfTitelEncrypted = getColumnIndexOrThrow(stmt, "titelEncrypted")
            val _cursorIndexOfVornameEncrypted = getColumnIndexOrThrow(stmt, "vornameEncrypted")
            val _cursorIndexOfNachnameEncrypted = getColumnIndexOrThrow(stmt, "nachnameEncrypted")
            val _cursorIndexOfGeburtsdatumEncrypted = getColumnIndexOrThrow(stmt, "geburtsdatumEncrypted")
            val _cursorIndexOfStrasseEncrypted = getColumnIndexOrThrow(stmt, "strasseEncrypted")
            val _cursorIndexOfPlzEncrypted = getColumnIndexOrThrow(stmt, "plzEncrypted")
            val _cursorIndexOfOrtEncrypted = getColumnIndexOrThrow(stmt, "ortEncrypted")
            val _cursorIndexOfTelefonEncrypted = getColumnIndexOrThrow(stmt, "telefonEncrypted")
            val _cursorIndexOfMobilEncrypted = getColumnIndexOrThrow(stmt, "mobilEncrypted")
            val _cursorIndexOfEmailEncrypted = getColumnIndexOrThrow(stmt, "emailEncrypted")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfSchmerzEncrypted = getColumnIndexOrThrow(stmt, "schmerzEncrypted")
            val _cursorIndexOfAnamneseEncrypted = getColumnIndexOrThrow(stmt, "anamneseEncrypted")
            val _cursorIndexOfHasFussPunkte = getColumnIndexOrThrow(stmt, "hasFussPunkte")
            val _cursorIndexOfFotoCount = getColumnIndexOrThrow(stmt, "fotoCount")
            val _cursorIndexOfCustomerNumber = getColumnIndexOrThrow(stmt, "customerNumber")
            val _cursorIndexOfSmsReminderOptOut = getColumnIndexOrThrow(stmt, "smsReminderOptOut")
            // The list keeps the SQL order, since rows are appended in the order step() delivers
            // them.
            val _result = mutableListOf<KundeEntity>()
            while (stmt.step()) {
                val _item: KundeEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                val _tmpAnredeEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnredeEncrypted)) {
                    _tmpAnredeEncrypted = null
                } else {
                    _tmpAnredeEncrypted = stmt.getText(_cursorIndexOfAnredeEncrypted)
                }
                val _tmpTitelEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTitelEncrypted)) {
                    _tmpTitelEncrypted = null
                } else {
                    _tmpTitelEncrypted = stmt.getText(_cursorIndexOfTitelEncrypted)
                }
                val _tmpVornameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVornameEncrypted)) {
                    _tmpVornameEncrypted = null
                } else {
                    _tmpVornameEncrypted = stmt.getText(_cursorIndexOfVornameEncrypted)
                }
                val _tmpNachnameEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNachnameEncrypted)) {
                    _tmpNachnameEncrypted = null
                } else {
                    _tmpNachnameEncrypted = stmt.getText(_cursorIndexOfNachnameEncrypted)
                }
                val _tmpGeburtsdatumEncrypted: String?
                if (stmt.isNull(_cursorIndexOfGeburtsdatumEncrypted)) {
                    _tmpGeburtsdatumEncrypted = null
                } else {
                    _tmpGeburtsdatumEncrypted = stmt.getText(_cursorIndexOfGeburtsdatumEncrypted)
                }
                val _tmpStrasseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfStrasseEncrypted)) {
                    _tmpStrasseEncrypted = null
                } else {
                    _tmpStrasseEncrypted = stmt.getText(_cursorIndexOfStrasseEncrypted)
                }
                val _tmpPlzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfPlzEncrypted)) {
                    _tmpPlzEncrypted = null
                } else {
                    _tmpPlzEncrypted = stmt.getText(_cursorIndexOfPlzEncrypted)
                }
                val _tmpOrtEncrypted: String?
                if (stmt.isNull(_cursorIndexOfOrtEncrypted)) {
                    _tmpOrtEncrypted = null
                } else {
                    _tmpOrtEncrypted = stmt.getText(_cursorIndexOfOrtEncrypted)
                }
                val _tmpTelefonEncrypted: String?
                if (stmt.isNull(_cursorIndexOfTelefonEncrypted)) {
                    _tmpTelefonEncrypted = null
                } else {
                    _tmpTelefonEncrypted = stmt.getText(_cursorIndexOfTelefonEncrypted)
                }
                val _tmpMobilEncrypted: String?
                if (stmt.isNull(_cursorIndexOfMobilEncrypted)) {
                    _tmpMobilEncrypted = null
                } else {
                    _tmpMobilEncrypted = stmt.getText(_cursorIndexOfMobilEncrypted)
                }
                val _tmpEmailEncrypted: String?
                if (stmt.isNull(_cursorIndexOfEmailEncrypted)) {
                    _tmpEmailEncrypted = null
                } else {
                    _tmpEmailEncrypted = stmt.getText(_cursorIndexOfEmailEncrypted)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpSchmerzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfSchmerzEncrypted)) {
                    _tmpSchmerzEncrypted = null
                } else {
                    _tmpSchmerzEncrypted = stmt.getText(_cursorIndexOfSchmerzEncrypted)
                }
                val _tmpAnamneseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfAnamneseEncrypted)) {
                    _tmpAnamneseEncrypted = null
                } else {
                    _tmpAnamneseEncrypted = stmt.getText(_cursorIndexOfAnamneseEncrypted)
                }
                val _tmpHasFussPunkte: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfHasFussPunkte).toInt()
                _tmpHasFussPunkte = _tmp_1 != 0
                val _tmpFotoCount: Int
                _tmpFotoCount = stmt.getLong(_cursorIndexOfFotoCount).toInt()
                val _tmpCustomerNumber: Int?
                if (stmt.isNull(_cursorIndexOfCustomerNumber)) {
                    _tmpCustomerNumber = null
                } else {
                    _tmpCustomerNumber = stmt.getLong(_cursorIndexOfCustomerNumber).toInt()
                }
                val _tmpSmsReminderOptOut: Boolean
                val _tmp_2: Int
                _tmp_2 = stmt.getLong(_cursorIndexOfSmsReminderOptOut).toInt()
                _tmpSmsReminderOptOut = _tmp_2 != 0
                // Positional construction, same order as the other customer mappers.
                _item = KundeEntity(_tmpId,_tmpUserId,_tmpCreatedAt,_tmpSyncStatus,_tmpIsDirty,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt,_tmpAnredeEncrypted,_tmpTitelEncrypted,_tmpVornameEncrypted,_tmpNachnameEncrypted,_tmpGeburtsdatumEncrypted,_tmpStrasseEncrypted,_tmpPlzEncrypted,_tmpOrtEncrypted,_tmpTelefonEncrypted,_tmpMobilEncrypted,_tmpEmailEncrypted,_tmpNotizenEncrypted,_tmpDiagnoseEncrypted,_tmpSchmerzEncrypted,_tmpAnamneseEncrypted,_tmpHasFussPunkte,_tmpFotoCount,_tmpCustomerNumber,_tmpSmsReminderOptOut)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Loads all sync_state rows of the user, one SyncStateEntity per row, with no ordering and no
     * filter beyond userId.
     */
    private fun findSyncStates(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM sync_state WHERE userId = ?")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfEntityType = getColumnIndexOrThrow(stmt, "entityType")
            val _cursorIndexOfSyncToken = getColumnIndexOrThrow(stmt, "syncToken")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _result = mutableListOf<SyncStateEntity>()
            // Empty list for a user without any sync_state row.
            while (stmt.step()) {
                val _item: SyncStateEntity
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpEntityType: String
                _tmpEntityType = stmt.getText(_cursorIndexOfEntityType)
                val _tmpSyncToken: Long
                // syncToken is read as a non-null Long; lastSyncedAt below is the only field of
                // this entity that is checked for NULL.
                _tmpSyncToken = stmt.getLong(_cursorIndexOfSyncToken)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                // Four positional arguments in constructor order: userId, entityType, syncToken,
                // lastSyncedAt.
                _item = SyncStateEntity(_tmpUserId,_tmpEntityType,_tmpSyncToken,_tmpLastSyncedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Lists one customer's non-deleted signed documents, with userId carrying the kundeId.
     */
    private fun findSignedDocumentsByCustomer(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        // ORDER BY unterschriebenAm DESC puts the highest timestamp first; documents with equal
        // unterschriebenAm have no guaranteed relative order.
        val stmt = conn.prepare("SELECT * FROM unterschriebene_dokumente WHERE kundeId = ? AND deletedAt IS NULL ORDER BY unterschriebenAm DESC")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfVorlageId = getColumnIndexOrThrow(stmt, "vorlageId")
            val _cursorIndexOfVorlageTitelEncrypted = getColumnIndexOrThrow(stmt, "vorlageTitelEncrypted")
            val _cursorIndexOfVorlageHash = getColumnIndexOrThrow(stmt, "vorlageHash")
            val _cursorIndexOfUnterschriebenAm = getColumnIndexOrThrow(stmt, "unterschriebenAm")
            val _cursorIndexOfGeraet = getColumnIndexOrThrow(stmt, "geraet")
            val _cursorIndexOfDokumentHash = getColumnIndexOrThrow(stmt, "dokumentHash")
            val _cursorIndexOfDateiGroesse = getColumnIndexOrThrow(stmt, "dateiGroesse")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _result = mutableListOf<UnterschriebenesDokumentEntity>()
            while (stmt.step()) {
                val _item: UnterschriebenesDokumentEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                // vorlageId may be NULL and then stays null; case 15 excludes such documents when
                // listing signed templates.
                val _tmpVorlageId: String?
                if (stmt.isNull(_cursorIndexOfVorlageId)) {
                    _tmpVorlageId = null
                } else {
                    _tmpVorlageId = stmt.getText(_cursorIndexOfVorlageId)
                }
                val _tmpVorlageTitelEncrypted: String
                // vorlageTitelEncrypted and vorlageHash are read without a null check into
                // non-null Strings.
                _tmpVorlageTitelEncrypted = stmt.getText(_cursorIndexOfVorlageTitelEncrypted)
                val _tmpVorlageHash: String
                _tmpVorlageHash = stmt.getText(_cursorIndexOfVorlageHash)
                val _tmpUnterschriebenAm: Long
                _tmpUnterschriebenAm = stmt.getLong(_cursorIndexOfUnterschriebenAm)
                val _tmpGeraet: String
                _tmpGeraet = stmt.getText(_cursorIndexOfGeraet)
                val _tmpDokumentHash: String
                _tmpDokumentHash = stmt.getText(_cursorIndexOfDokumentHash)
                val _tmpDateiGroesse: Long
                // dateiGroesse stays a Long, so no narrowing to Int happens for it.
                _tmpDateiGroesse = stmt.getLong(_cursorIndexOfDateiGroesse)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                // isUploaded follows the non-zero-is-true rule, like isDirty above.
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                // 22 positional arguments in constructor order; the same order is repeated in each
                // signed-document mapper of this class and must stay aligned with the constructor.
                _item = UnterschriebenesDokumentEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpVorlageId,_tmpVorlageTitelEncrypted,_tmpVorlageHash,_tmpUnterschriebenAm,_tmpGeraet,_tmpDokumentHash,_tmpDateiGroesse,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Finds the user's non-deleted documents that the server has already versioned but that still
     * carry isUploaded 0.
     */
    private fun findPendingUploadDocuments(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        // A row at serverVersion 3 with isUploaded 0 qualifies; a row at serverVersion 0 does not,
        // nor does one with isUploaded 1. A document with isDirty 1, serverVersion 3 and
        // isUploaded 0 appears both here and in findDirtySignedDocuments, since the two queries
        // overlap.
        val stmt = conn.prepare("SELECT * FROM unterschriebene_dokumente WHERE userId = ? AND deletedAt IS NULL AND isUploaded = 0 AND serverVersion > 0")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfVorlageId = getColumnIndexOrThrow(stmt, "vorlageId")
            val _cursorIndexOfVorlageTitelEncrypted = getColumnIndexOrThrow(stmt, "vorlageTitelEncrypted")
            val _cursorIndexOfVorlageHash = getColumnIndexOrThrow(stmt, "vorlageHash")
            val _cursorIndexOfUnterschriebenAm = getColumnIndexOrThrow(stmt, "unterschriebenAm")
            val _cursorIndexOfGeraet = getColumnIndexOrThrow(stmt, "geraet")
            val _cursorIndexOfDokumentHash = getColumnIndexOrThrow(stmt, "dokumentHash")
            val _cursorIndexOfDateiGroesse = getColumnIndexOrThrow(stmt, "dateiGroesse")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _result = mutableListOf<UnterschriebenesDokumentEntity>()
            // Empty list when no document is waiting for upload.
            while (stmt.step()) {
                val _item: UnterschriebenesDokumentEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpVorlageId: String?
                if (stmt.isNull(_cursorIndexOfVorlageId)) {
                    _tmpVorlageId = null
                } else {
                    _tmpVorlageId = stmt.getText(_cursorIndexOfVorlageId)
                }
                val _tmpVorlageTitelEncrypted: String
                _tmpVorlageTitelEncrypted = stmt.getText(_cursorIndexOfVorlageTitelEncrypted)
                val _tmpVorlageHash: String
                _tmpVorlageHash = stmt.getText(_cursorIndexOfVorlageHash)
                val _tmpUnterschriebenAm: Long
                _tmpUnterschriebenAm = stmt.getLong(_cursorIndexOfUnterschriebenAm)
                val _tmpGeraet: String
                _tmpGeraet = stmt.getText(_cursorIndexOfGeraet)
                val _tmpDokumentHash: String
                _tmpDokumentHash = stmt.getText(_cursorIndexOfDokumentHash)
                val _tmpDateiGroesse: Long
                _tmpDateiGroesse = stmt.getLong(_cursorIndexOfDateiGroesse)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                // The WHERE clause required isUploaded = 0, so every row returned here gives
                // false.
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                // Same 22-argument order as the other document mappers.
                _item = UnterschriebenesDokumentEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpVorlageId,_tmpVorlageTitelEncrypted,_tmpVorlageHash,_tmpUnterschriebenAm,_tmpGeraet,_tmpDokumentHash,_tmpDateiGroesse,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * All signed documents of the user, soft-deleted ones included, in no particular order.
     */
    private fun findSignedDocumentsByUser(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM unterschriebene_dokumente WHERE userId = ?")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfVorlageId = getColumnIndexOrThrow(stmt, "vorlageId")
            val _cursorIndexOfVorlageTitelEncrypted = getColumnIndexOrThrow(stmt, "vorlageTitelEncrypted")
            val _cursorIndexOfVorlageHash = getColumnIndexOrThrow(stmt, "vorlageHash")
            val _cursorIndexOfUnterschriebenAm = getColumnIndexOrThrow(stmt, "unterschriebenAm")
            val _cursorIndexOfGeraet = getColumnIndexOrThrow(stmt, "geraet")
            val _cursorIndexOfDokumentHash = getColumnIndexOrThrow(stmt, "dokumentHash")
            val _cursorIndexOfDateiGroesse = getColumnIndexOrThrow(stmt, "dateiGroesse")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _result = mutableListOf<UnterschriebenesDokumentEntity>()
            // One entity per row; an empty list for a user without documents.
            while (stmt.step()) {
                val _item: UnterschriebenesDokumentEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpVorlageId: String?
                if (stmt.isNull(_cursorIndexOfVorlageId)) {
                    _tmpVorlageId = null
                } else {
                    _tmpVorlageId = stmt.getText(_cursorIndexOfVorlageId)
                }
                val _tmpVorlageTitelEncrypted: String
                _tmpVorlageTitelEncrypted = stmt.getText(_cursorIndexOfVorlageTitelEncrypted)
                val _tmpVorlageHash: String
                _tmpVorlageHash = stmt.getText(_cursorIndexOfVorlageHash)
                val _tmpUnterschriebenAm: Long
                _tmpUnterschriebenAm = stmt.getLong(_cursorIndexOfUnterschriebenAm)
                val _tmpGeraet: String
                _tmpGeraet = stmt.getText(_cursorIndexOfGeraet)
                val _tmpDokumentHash: String
                _tmpDokumentHash = stmt.getText(_cursorIndexOfDokumentHash)
                val _tmpDateiGroesse: Long
                _tmpDateiGroesse = stmt.getLong(_cursorIndexOfDateiGroesse)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                // deletedAt can be non-null here because the query does not filter on it.
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                _item = UnterschriebenesDokumentEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpVorlageId,_tmpVorlageTitelEncrypted,_tmpVorlageHash,_tmpUnterschriebenAm,_tmpGeraet,_tmpDokumentHash,_tmpDateiGroesse,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Documents waiting for a push, using the same isDirty = 1 OR serverVersion = 0 rule as
     * customers and prescriptions, restricted to non-deleted rows.
     */
    private fun findDirtySignedDocuments(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        // serverVersion = 0 picks up documents created locally and never versioned by the server
        // even when isDirty is 0. isDirty and isUploaded are independent here, so an already
        // uploaded document still appears once it is marked dirty.
        val stmt = conn.prepare("SELECT * FROM unterschriebene_dokumente WHERE userId = ? AND deletedAt IS NULL AND (isDirty = 1 OR serverVersion = 0)")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfVorlageId = getColumnIndexOrThrow(stmt, "vorlageId")
            val _cursorIndexOfVorlageTitelEncrypted = getColumnIndexOrThrow(stmt, "vorlageTitelEncrypted")
            val _cursorIndexOfVorlageHash = getColumnIndexOrThrow(stmt, "vorlageHash")
            val _cursorIndexOfUnterschriebenAm = getColumnIndexOrThrow(stmt, "unterschriebenAm")
            val _cursorIndexOfGeraet = getColumnIndexOrThrow(stmt, "geraet")
            val _cursorIndexOfDokumentHash = getColumnIndexOrThrow(stmt, "dokumentHash")
            val _cursorIndexOfDateiGroesse = getColumnIndexOrThrow(stmt, "dateiGroesse")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _result = mutableListOf<UnterschriebenesDokumentEntity>()
            // Empty list when nothing is pending.
            while (stmt.step()) {
                val _item: UnterschriebenesDokumentEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpVorlageId: String?
                if (stmt.isNull(_cursorIndexOfVorlageId)) {
                    _tmpVorlageId = null
                } else {
                    _tmpVorlageId = stmt.getText(_cursorIndexOfVorlageId)
                }
                val _tmpVorlageTitelEncrypted: String
                _tmpVorlageTitelEncrypted = stmt.getText(_cursorIndexOfVorlageTitelEncrypted)
                val _tmpVorlageHash: String
                _tmpVorlageHash = stmt.getText(_cursorIndexOfVorlageHash)
                val _tmpUnterschriebenAm: Long
                _tmpUnterschriebenAm = stmt.getLong(_cursorIndexOfUnterschriebenAm)
                val _tmpGeraet: String
                _tmpGeraet = stmt.getText(_cursorIndexOfGeraet)
                val _tmpDokumentHash: String
                _tmpDokumentHash = stmt.getText(_cursorIndexOfDokumentHash)
                val _tmpDateiGroesse: Long
                _tmpDateiGroesse = stmt.getLong(_cursorIndexOfDateiGroesse)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                // Same 22-argument order as the other document mappers.
                _item = UnterschriebenesDokumentEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpVorlageId,_tmpVorlageTitelEncrypted,_tmpVorlageHash,_tmpUnterschriebenAm,_tmpGeraet,_tmpDokumentHash,_tmpDateiGroesse,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Loads one signed document by id without a deletedAt filter, so a soft-deleted document is
     * returned rather than null.
     */
    private fun findSignedDocumentById(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM unterschriebene_dokumente WHERE id = ? LIMIT 1")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfVorlageId = getColumnIndexOrThrow(stmt, "vorlageId")
            val _cursorIndexOfVorlageTitelEncrypted = getColumnIndexOrThrow(stmt, "vorlageTitelEncrypted")
            val _cursorIndexOfVorlageHash = getColumnIndexOrThrow(stmt, "vorlageHash")
            val _cursorIndexOfUnterschriebenAm = getColumnIndexOrThrow(stmt, "unterschriebenAm")
            val _cursorIndexOfGeraet = getColumnIndexOrThrow(stmt, "geraet")
            val _cursorIndexOfDokumentHash = getColumnIndexOrThrow(stmt, "dokumentHash")
            val _cursorIndexOfDateiGroesse = getColumnIndexOrThrow(stmt, "dateiGroesse")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            // false when no document has this id; the branch then yields null.
            val _result = if (stmt.step()) {
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpVorlageId: String?
                if (stmt.isNull(_cursorIndexOfVorlageId)) {
                    _tmpVorlageId = null
                } else {
                    _tmpVorlageId = stmt.getText(_cursorIndexOfVorlageId)
                }
                val _tmpVorlageTitelEncrypted: String
                _tmpVorlageTitelEncrypted = stmt.getText(_cursorIndexOfVorlageTitelEncrypted)
                val _tmpVorlageHash: String
                _tmpVorlageHash = stmt.getText(_cursorIndexOfVorlageHash)
                val _tmpUnterschriebenAm: Long
                _tmpUnterschriebenAm = stmt.getLong(_cursorIndexOfUnterschriebenAm)
                val _tmpGeraet: String
                _tmpGeraet = stmt.getText(_cursorIndexOfGeraet)
                val _tmpDokumentHash: String
                _tmpDokumentHash = stmt.getText(_cursorIndexOfDokumentHash)
                val _tmpDateiGroesse: Long
                _tmpDateiGroesse = stmt.getLong(_cursorIndexOfDateiGroesse)
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                // Same positional order as the list mappers above.
                UnterschriebenesDokumentEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpVorlageId,_tmpVorlageTitelEncrypted,_tmpVorlageHash,_tmpUnterschriebenAm,_tmpGeraet,_tmpDokumentHash,_tmpDateiGroesse,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
            } else {
                // No document with this id.
                null
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Loads one user row, with userId carrying the value matched against the id column of users.
     */
    private fun findUserById(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM users WHERE id = ? LIMIT 1")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfEmail = getColumnIndexOrThrow(stmt, "email")
            val _cursorIndexOfServerSalt = getColumnIndexOrThrow(stmt, "serverSalt")
            val _cursorIndexOfBackupKey = getColumnIndexOrThrow(stmt, "backupKey")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfLastLoginAt = getColumnIndexOrThrow(stmt, "lastLoginAt")
            val _cursorIndexOfSubscriptionValidUntil = getColumnIndexOrThrow(stmt, "subscriptionValidUntil")
            val _cursorIndexOfIsActive = getColumnIndexOrThrow(stmt, "isActive")
            val _cursorIndexOfEmailVerified = getColumnIndexOrThrow(stmt, "emailVerified")
            // At most one row because of LIMIT 1; false yields null.
            val _result = if (stmt.step()) {
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpEmail: String
                _tmpEmail = stmt.getText(_cursorIndexOfEmail)
                val _tmpServerSalt: String
                _tmpServerSalt = stmt.getText(_cursorIndexOfServerSalt)
                // backupKey is nullable and stays null when unset, whereas serverSalt above is
                // read as non-null text.
                val _tmpBackupKey: String?
                if (stmt.isNull(_cursorIndexOfBackupKey)) {
                    _tmpBackupKey = null
                } else {
                    _tmpBackupKey = stmt.getText(_cursorIndexOfBackupKey)
                }
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpLastLoginAt: Long?
                if (stmt.isNull(_cursorIndexOfLastLoginAt)) {
                    _tmpLastLoginAt = null
                } else {
                    _tmpLastLoginAt = stmt.getLong(_cursorIndexOfLastLoginAt)
                }
                // subscriptionValidUntil NULL yields null, which stays distinct from any stored
                // timestamp, including 0.
                val _tmpSubscriptionValidUntil: Long?
                if (stmt.isNull(_cursorIndexOfSubscriptionValidUntil)) {
                    _tmpSubscriptionValidUntil = null
                } else {
                    _tmpSubscriptionValidUntil = stmt.getLong(_cursorIndexOfSubscriptionValidUntil)
                }
                // isActive and emailVerified follow the non-zero-is-true rule.
                val _tmpIsActive: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsActive).toInt()
                _tmpIsActive = _tmp != 0
                val _tmpEmailVerified: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfEmailVerified).toInt()
                _tmpEmailVerified = _tmp_1 != 0
                // Nine positional arguments in UserEntity's constructor order.
                UserEntity(_tmpId,_tmpEmail,_tmpServerSalt,_tmpBackupKey,_tmpCreatedAt,_tmpLastLoginAt,_tmpSubscriptionValidUntil,_tmpIsActive,_tmpEmailVerified)
            } else {
                null
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Same SQL text and mapping as findUserById; for the same id both return a user built from the
     * same row, or both return null.
     */
    private fun findUserRecord(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM users WHERE id = ? LIMIT 1")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfEmail = getColumnIndexOrThrow(stmt, "email")
            val _cursorIndexOfServerSalt = getColumnIndexOrThrow(stmt, "serverSalt")
            val _cursorIndexOfBackupKey = getColumnIndexOrThrow(stmt, "backupKey")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfLastLoginAt = getColumnIndexOrThrow(stmt, "lastLoginAt")
            val _cursorIndexOfSubscriptionValidUntil = getColumnIndexOrThrow(stmt, "subscriptionValidUntil")
            val _cursorIndexOfIsActive = getColumnIndexOrThrow(stmt, "isActive")
            val _cursorIndexOfEmailVerified = getColumnIndexOrThrow(stmt, "emailVerified")
            val _result = if (stmt.step()) {
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpEmail: String
                _tmpEmail = stmt.getText(_cursorIndexOfEmail)
                val _tmpServerSalt: String
                _tmpServerSalt = stmt.getText(_cursorIndexOfServerSalt)
                val _tmpBackupKey: String?
                if (stmt.isNull(_cursorIndexOfBackupKey)) {
                    _tmpBackupKey = null
                } else {
                    _tmpBackupKey = stmt.getText(_cursorIndexOfBackupKey)
                }
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpLastLoginAt: Long?
                if (stmt.isNull(_cursorIndexOfLastLoginAt)) {
                    _tmpLastLoginAt = null
                } else {
                    _tmpLastLoginAt = stmt.getLong(_cursorIndexOfLastLoginAt)
                }
                val _tmpSubscriptionValidUntil: Long?
                if (stmt.isNull(_cursorIndexOfSubscriptionValidUntil)) {
                    _tmpSubscriptionValidUntil = null
                } else {
                    _tmpSubscriptionValidUntil = stmt.getLong(_cursorIndexOfSubscriptionValidUntil)
                }
                val _tmpIsActive: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsActive).toInt()
                _tmpIsActive = _tmp != 0
                val _tmpEmailVerified: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfEmailVerified).toInt()
                _tmpEmailVerified = _tmp_1 != 0
                // Same nine-argument order as in findUserById.
                UserEntity(_tmpId,_tmpEmail,_tmpServerSalt,_tmpBackupKey,_tmpCreatedAt,_tmpLastLoginAt,_tmpSubscriptionValidUntil,_tmpIsActive,_tmpEmailVerified)
            } else {
                null
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Every prescription of the user, soft-deleted ones included, in no particular order.
     */
    private fun findPrescriptionsByUserId(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM verordnungen WHERE userId = ?")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfAusstellungsdatum = getColumnIndexOrThrow(stmt, "ausstellungsdatum")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfVerordnenderArztEncrypted = getColumnIndexOrThrow(stmt, "verordnenderArztEncrypted")
            val _cursorIndexOfFrequenzEncrypted = getColumnIndexOrThrow(stmt, "frequenzEncrypted")
            val _cursorIndexOfVerordneteEinheiten = getColumnIndexOrThrow(stmt, "verordneteEinheiten")
            val _cursorIndexOfGueltigBis = getColumnIndexOrThrow(stmt, "gueltigBis")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _result = mutableListOf<VerordnungEntity>()
            // Empty list for a user without prescriptions.
            while (stmt.step()) {
                val _item: VerordnungEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpAusstellungsdatum: Long
                _tmpAusstellungsdatum = stmt.getLong(_cursorIndexOfAusstellungsdatum)
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpVerordnenderArztEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVerordnenderArztEncrypted)) {
                    _tmpVerordnenderArztEncrypted = null
                } else {
                    _tmpVerordnenderArztEncrypted = stmt.getText(_cursorIndexOfVerordnenderArztEncrypted)
                }
                val _tmpFrequenzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfFrequenzEncrypted)) {
                    _tmpFrequenzEncrypted = null
                } else {
                    _tmpFrequenzEncrypted = stmt.getText(_cursorIndexOfFrequenzEncrypted)
                }
                // verordneteEinheiten, narrowed to Int, is the limit that selector 25 compares the
                // treatment count against.
                val _tmpVerordneteEinheiten: Int
                _tmpVerordneteEinheiten = stmt.getLong(_cursorIndexOfVerordneteEinheiten).toInt()
                // gueltigBis NULL maps to null rather than to 0.
                val _tmpGueltigBis: Long?
                if (stmt.isNull(_cursorIndexOfGueltigBis)) {
                    _tmpGueltigBis = null
                } else {
                    _tmpGueltigBis = stmt.getLong(_cursorIndexOfGueltigBis)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                // 22 positional arguments in VerordnungEntity's constructor order, repeated in
                // each prescription mapper.
                _item = VerordnungEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpAusstellungsdatum,_tmpDiagnoseEncrypted,_tmpVerordnenderArztEncrypted,_tmpFrequenzEncrypted,_tmpVerordneteEinheiten,_tmpGueltigBis,_tmpNotizenEncrypted,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * One prescription by id, returned even if soft-deleted.
     */
    private fun findPrescriptionById(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare("SELECT * FROM verordnungen WHERE id = ? LIMIT 1")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfAusstellungsdatum = getColumnIndexOrThrow(stmt, "ausstellungsdatum")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfVerordnenderArztEncrypted = getColumnIndexOrThrow(stmt, "verordnenderArztEncrypted")
            val _cursorIndexOfFrequenzEncrypted = getColumnIndexOrThrow(stmt, "frequenzEncrypted")
            val _cursorIndexOfVerordneteEinheiten = getColumnIndexOrThrow(stmt, "verordneteEinheiten")
            val _cursorIndexOfGueltigBis = getColumnIndexOrThrow(stmt, "gueltigBis")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            // false when no prescription has this id.
            val _result = if (stmt.step()) {
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpAusstellungsdatum: Long
                _tmpAusstellungsdatum = stmt.getLong(_cursorIndexOfAusstellungsdatum)
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpVerordnenderArztEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVerordnenderArztEncrypted)) {
                    _tmpVerordnenderArztEncrypted = null
                } else {
                    _tmpVerordnenderArztEncrypted = stmt.getText(_cursorIndexOfVerordnenderArztEncrypted)
                }
                val _tmpFrequenzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfFrequenzEncrypted)) {
                    _tmpFrequenzEncrypted = null
                } else {
                    _tmpFrequenzEncrypted = stmt.getText(_cursorIndexOfFrequenzEncrypted)
                }
                val _tmpVerordneteEinheiten: Int
                _tmpVerordneteEinheiten = stmt.getLong(_cursorIndexOfVerordneteEinheiten).toInt()
                val _tmpGueltigBis: Long?
                if (stmt.isNull(_cursorIndexOfGueltigBis)) {
                    _tmpGueltigBis = null
                } else {
                    _tmpGueltigBis = stmt.getLong(_cursorIndexOfGueltigBis)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                // Same positional order as the other prescription mappers.
                VerordnungEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpAusstellungsdatum,_tmpDiagnoseEncrypted,_tmpVerordnenderArztEncrypted,_tmpFrequenzEncrypted,_tmpVerordneteEinheiten,_tmpGueltigBis,_tmpNotizenEncrypted,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
            } else {
                // No prescription with this id.
                null
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Prescriptions still waiting for a push.
     */
    private fun findDirtyPrescriptions(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        // Same rule as for customers: for example a prescription with isDirty 0 and serverVersion
        // 0 is included, one with isDirty 0 and serverVersion 5 is not, and soft-deleted rows are
        // left out even when dirty.
        val stmt = conn.prepare("SELECT * FROM verordnungen WHERE userId = ? AND deletedAt IS NULL AND (isDirty = 1 OR serverVersion = 0)")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfAusstellungsdatum = getColumnIndexOrThrow(stmt, "ausstellungsdatum")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfVerordnenderArztEncrypted = getColumnIndexOrThrow(stmt, "verordnenderArztEncrypted")
            val _cursorIndexOfFrequenzEncrypted = getColumnIndexOrThrow(stmt, "frequenzEncrypted")
            val _cursorIndexOfVerordneteEinheiten = getColumnIndexOrThrow(stmt, "verordneteEinheiten")
            val _cursorIndexOfGueltigBis = getColumnIndexOrThrow(stmt, "gueltigBis")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            val _result = mutableListOf<VerordnungEntity>()
            // Empty list when nothing is pending.
            while (stmt.step()) {
                val _item: VerordnungEntity
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpAusstellungsdatum: Long
                _tmpAusstellungsdatum = stmt.getLong(_cursorIndexOfAusstellungsdatum)
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpVerordnenderArztEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVerordnenderArztEncrypted)) {
                    _tmpVerordnenderArztEncrypted = null
                } else {
                    _tmpVerordnenderArztEncrypted = stmt.getText(_cursorIndexOfVerordnenderArztEncrypted)
                }
                val _tmpFrequenzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfFrequenzEncrypted)) {
                    _tmpFrequenzEncrypted = null
                } else {
                    _tmpFrequenzEncrypted = stmt.getText(_cursorIndexOfFrequenzEncrypted)
                }
                val _tmpVerordneteEinheiten: Int
                _tmpVerordneteEinheiten = stmt.getLong(_cursorIndexOfVerordneteEinheiten).toInt()
                val _tmpGueltigBis: Long?
                if (stmt.isNull(_cursorIndexOfGueltigBis)) {
                    _tmpGueltigBis = null
                } else {
                    _tmpGueltigBis = stmt.getLong(_cursorIndexOfGueltigBis)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                // Same 22-argument order as the other prescription mappers.
                _item = VerordnungEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpAusstellungsdatum,_tmpDiagnoseEncrypted,_tmpVerordnenderArztEncrypted,_tmpFrequenzEncrypted,_tmpVerordneteEinheiten,_tmpGueltigBis,_tmpNotizenEncrypted,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Lists one customer's non-deleted prescriptions that still have units left, each paired with
     * how many units are used; userId carries the kundeId.
     */
    private fun findOpenPrescriptionsByCustomer(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        // The correlated subquery counts non-deleted behandlungstagebuch rows pointing at each
        // prescription; it appears twice, as the verbraucht column and in the filter. Example:
        // verordneteEinheiten 6 with 4 live entries and 1 deleted entry gives verbraucht 4, and 4
        // < 6 keeps the row; with 6 live entries, 6 < 6 is false and the prescription drops out.
        // Newest ausstellungsdatum comes first.
        val stmt = conn.prepare("SELECT v.*, \n    (SELECT COUNT(*) FROM behandlungstagebuch b WHERE b.verordnungId = v.id AND b.deletedAt IS NULL)\n AS verbraucht FROM verordnungen v WHERE v.kundeId = ? AND v.deletedAt IS NULL AND \n    (SELECT COUNT(*) FROM behandlungstagebuch b WHERE b.verordnungId = v.id AND b.deletedAt IS NULL)\n < v.verordneteEinheiten ORDER BY v.ausstellungsdatum DESC")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfAusstellungsdatum = getColumnIndexOrThrow(stmt, "ausstellungsdatum")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfVerordnenderArztEncrypted = getColumnIndexOrThrow(stmt, "verordnenderArztEncrypted")
            val _cursorIndexOfFrequenzEncrypted = getColumnIndexOrThrow(stmt, "frequenzEncrypted")
            val _cursorIndexOfVerordneteEinheiten = getColumnIndexOrThrow(stmt, "verordneteEinheiten")
            val _cursorIndexOfGueltigBis = getColumnIndexOrThrow(stmt, "gueltigBis")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            // verbraucht is the alias of the subquery column, so its position is resolved by that
            // name, like the table columns from v.*.
            val _cursorIndexOfVerbraucht = getColumnIndexOrThrow(stmt, "verbraucht")
            // Rows are collected as prescription-plus-count pairs, not as bare entities.
            val _result = mutableListOf<VerordnungWithVerbrauchRow>()
            // Empty list when the customer has no prescription with units left.
            while (stmt.step()) {
                val _item: VerordnungWithVerbrauchRow
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpAusstellungsdatum: Long
                _tmpAusstellungsdatum = stmt.getLong(_cursorIndexOfAusstellungsdatum)
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpVerordnenderArztEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVerordnenderArztEncrypted)) {
                    _tmpVerordnenderArztEncrypted = null
                } else {
                    _tmpVerordnenderArztEncrypted = stmt.getText(_cursorIndexOfVerordnenderArztEncrypted)
                }
                val _tmpFrequenzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfFrequenzEncrypted)) {
                    _tmpFrequenzEncrypted = null
                } else {
                    _tmpFrequenzEncrypted = stmt.getText(_cursorIndexOfFrequenzEncrypted)
                }
                val _tmpVerordneteEinheiten: Int
                _tmpVerordneteEinheiten = stmt.getLong(_cursorIndexOfVerordneteEinheiten).toInt()
                val _tmpGueltigBis: Long?
                if (stmt.isNull(_cursorIndexOfGueltigBis)) {
                    _tmpGueltigBis = null
                } else {
                    _tmpGueltigBis = stmt.getLong(_cursorIndexOfGueltigBis)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                val _tmpVerbraucht: Int
                // COUNT(*) never yields NULL, so verbraucht is read without an isNull check; it is
                // narrowed to Int.
                _tmpVerbraucht = stmt.getLong(_cursorIndexOfVerbraucht).toInt()
                // The prescription is built from the v.* columns in the same positional order as
                // the other prescription mappers.
                val _tmpVerordnung = VerordnungEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpAusstellungsdatum,_tmpDiagnoseEncrypted,_tmpVerordnenderArztEncrypted,_tmpFrequenzEncrypted,_tmpVerordneteEinheiten,_tmpGueltigBis,_tmpNotizenEncrypted,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
                // Pairs the entity with its count; remaining units are verordneteEinheiten minus
                // verbraucht, for example 6 − 4 = 2, a value this method does not compute itself.
                _item = VerordnungWithVerbrauchRow(_tmpVerordnung,_tmpVerbraucht)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Like findOpenPrescriptionsByCustomer but without the remaining-units filter, so fully used
     * prescriptions are included and verbraucht may equal or exceed verordneteEinheiten.
     */
    private fun findPrescriptionsWithUsageByCustomer(p1: Any?): Any {
        val conn = p1 as SQLiteConnection
        // The subquery appears once here, only as the verbraucht column; ordering is newest
        // ausstellungsdatum first, with no guaranteed order between equal dates.
        val stmt = conn.prepare("SELECT v.*, \n    (SELECT COUNT(*) FROM behandlungstagebuch b WHERE b.verordnungId = v.id AND b.deletedAt IS NULL)\n AS verbraucht FROM verordnungen v WHERE v.kundeId = ? AND v.deletedAt IS NULL ORDER BY v.ausstellungsdatum DESC")
        try {
            stmt.bindText(1, userId)
            val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _cursorIndexOfUserId = getColumnIndexOrThrow(stmt, "userId")
            val _cursorIndexOfKundeId = getColumnIndexOrThrow(stmt, "kundeId")
            val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val _cursorIndexOfAusstellungsdatum = getColumnIndexOrThrow(stmt, "ausstellungsdatum")
            val _cursorIndexOfDiagnoseEncrypted = getColumnIndexOrThrow(stmt, "diagnoseEncrypted")
            val _cursorIndexOfVerordnenderArztEncrypted = getColumnIndexOrThrow(stmt, "verordnenderArztEncrypted")
            val _cursorIndexOfFrequenzEncrypted = getColumnIndexOrThrow(stmt, "frequenzEncrypted")
            val _cursorIndexOfVerordneteEinheiten = getColumnIndexOrThrow(stmt, "verordneteEinheiten")
            val _cursorIndexOfGueltigBis = getColumnIndexOrThrow(stmt, "gueltigBis")
            val _cursorIndexOfNotizenEncrypted = getColumnIndexOrThrow(stmt, "notizenEncrypted")
            val _cursorIndexOfIsDirty = getColumnIndexOrThrow(stmt, "isDirty")
            val _cursorIndexOfIsUploaded = getColumnIndexOrThrow(stmt, "isUploaded")
            val _cursorIndexOfSyncStatus = getColumnIndexOrThrow(stmt, "syncStatus")
            val _cursorIndexOfLastModified = getColumnIndexOrThrow(stmt, "lastModified")
            val _cursorIndexOfLastSyncedAt = getColumnIndexOrThrow(stmt, "lastSyncedAt")
            val _cursorIndexOfServerVersion = getColumnIndexOrThrow(stmt, "serverVersion")
            val _cursorIndexOfClientNonce = getColumnIndexOrThrow(stmt, "clientNonce")
            val _cursorIndexOfDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
            val _cursorIndexOfChangeVector = getColumnIndexOrThrow(stmt, "changeVector")
            val _cursorIndexOfSyncHash = getColumnIndexOrThrow(stmt, "syncHash")
            val _cursorIndexOfDeletedAt = getColumnIndexOrThrow(stmt, "deletedAt")
            // Resolved by alias name, as in the open-prescriptions query.
            val _cursorIndexOfVerbraucht = getColumnIndexOrThrow(stmt, "verbraucht")
            val _result = mutableListOf<VerordnungWithVerbrauchRow>()
            while (stmt.step()) {
                val _item: VerordnungWithVerbrauchRow
                val _tmpId: String
                _tmpId = stmt.getText(_cursorIndexOfId)
                val _tmpUserId: String
                _tmpUserId = stmt.getText(_cursorIndexOfUserId)
                val _tmpKundeId: String
                _tmpKundeId = stmt.getText(_cursorIndexOfKundeId)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt)
                val _tmpAusstellungsdatum: Long
                _tmpAusstellungsdatum = stmt.getLong(_cursorIndexOfAusstellungsdatum)
                val _tmpDiagnoseEncrypted: String?
                if (stmt.isNull(_cursorIndexOfDiagnoseEncrypted)) {
                    _tmpDiagnoseEncrypted = null
                } else {
                    _tmpDiagnoseEncrypted = stmt.getText(_cursorIndexOfDiagnoseEncrypted)
                }
                val _tmpVerordnenderArztEncrypted: String?
                if (stmt.isNull(_cursorIndexOfVerordnenderArztEncrypted)) {
                    _tmpVerordnenderArztEncrypted = null
                } else {
                    _tmpVerordnenderArztEncrypted = stmt.getText(_cursorIndexOfVerordnenderArztEncrypted)
                }
                val _tmpFrequenzEncrypted: String?
                if (stmt.isNull(_cursorIndexOfFrequenzEncrypted)) {
                    _tmpFrequenzEncrypted = null
                } else {
                    _tmpFrequenzEncrypted = stmt.getText(_cursorIndexOfFrequenzEncrypted)
                }
                val _tmpVerordneteEinheiten: Int
                _tmpVerordneteEinheiten = stmt.getLong(_cursorIndexOfVerordneteEinheiten).toInt()
                val _tmpGueltigBis: Long?
                if (stmt.isNull(_cursorIndexOfGueltigBis)) {
                    _tmpGueltigBis = null
                } else {
                    _tmpGueltigBis = stmt.getLong(_cursorIndexOfGueltigBis)
                }
                val _tmpNotizenEncrypted: String?
                if (stmt.isNull(_cursorIndexOfNotizenEncrypted)) {
                    _tmpNotizenEncrypted = null
                } else {
                    _tmpNotizenEncrypted = stmt.getText(_cursorIndexOfNotizenEncrypted)
                }
                val _tmpIsDirty: Boolean
                val _tmp: Int
                _tmp = stmt.getLong(_cursorIndexOfIsDirty).toInt()
                _tmpIsDirty = _tmp != 0
                val _tmpIsUploaded: Boolean
                val _tmp_1: Int
                _tmp_1 = stmt.getLong(_cursorIndexOfIsUploaded).toInt()
                _tmpIsUploaded = _tmp_1 != 0
                val _tmpSyncStatus: String
                _tmpSyncStatus = stmt.getText(_cursorIndexOfSyncStatus)
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cursorIndexOfLastModified)
                val _tmpLastSyncedAt: Long?
                if (stmt.isNull(_cursorIndexOfLastSyncedAt)) {
                    _tmpLastSyncedAt = null
                } else {
                    _tmpLastSyncedAt = stmt.getLong(_cursorIndexOfLastSyncedAt)
                }
                val _tmpServerVersion: Long
                _tmpServerVersion = stmt.getLong(_cursorIndexOfServerVersion)
                val _tmpClientNonce: String?
                if (stmt.isNull(_cursorIndexOfClientNonce)) {
                    _tmpClientNonce = null
                } else {
                    _tmpClientNonce = stmt.getText(_cursorIndexOfClientNonce)
                }
                val _tmpDeviceId: String
                _tmpDeviceId = stmt.getText(_cursorIndexOfDeviceId)
                val _tmpChangeVector: String
                _tmpChangeVector = stmt.getText(_cursorIndexOfChangeVector)
                val _tmpSyncHash: String?
                if (stmt.isNull(_cursorIndexOfSyncHash)) {
                    _tmpSyncHash = null
                } else {
                    _tmpSyncHash = stmt.getText(_cursorIndexOfSyncHash)
                }
                val _tmpDeletedAt: Long?
                if (stmt.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null
                } else {
                    _tmpDeletedAt = stmt.getLong(_cursorIndexOfDeletedAt)
                }
                val _tmpVerbraucht: Int
                // A prescription without diary entries gets verbraucht 0 rather than null, because
                // COUNT(*) over no rows is 0.
                _tmpVerbraucht = stmt.getLong(_cursorIndexOfVerbraucht).toInt()
                val _tmpVerordnung = VerordnungEntity(_tmpId,_tmpUserId,_tmpKundeId,_tmpCreatedAt,_tmpAusstellungsdatum,_tmpDiagnoseEncrypted,_tmpVerordnenderArztEncrypted,_tmpFrequenzEncrypted,_tmpVerordneteEinheiten,_tmpGueltigBis,_tmpNotizenEncrypted,_tmpIsDirty,_tmpIsUploaded,_tmpSyncStatus,_tmpLastModified,_tmpLastSyncedAt,_tmpServerVersion,_tmpClientNonce,_tmpDeviceId,_tmpChangeVector,_tmpSyncHash,_tmpDeletedAt)
                // One pair per prescription row, in the SQL order.
                _item = VerordnungWithVerbrauchRow(_tmpVerordnung,_tmpVerbraucht)
                _result.add(_item)
            }
            return _result
        } finally {
            stmt.close()
        }
    }

    /**
     * Points the review group at the existing customer whose id arrives in userId, and sets
     * isSelected in the same copy. Both fields change together, so the result never keeps an
     * earlier selection flag alongside the new customer id.
     */
    private fun updateReviewSelection(p1: Any?): Any {
        // The cast throws if p1 is not a CalDavReviewGroupUiState; userId here carries a customer
        // id, not a user id.
        val state = p1 as CalDavReviewGroupUiState
        // copy builds a new state object; only these two properties are named in the call, so
        // every other property comes from state.
        return state.copy(
            selectedExistingKundeId = userId,
            isSelected = true,
        )
    }

    /**
     * Sets the prescribing doctor on a Verordnung from userId, with an empty string meaning none.
     */
    private fun withVerordnenderArztOrNull(p1: Any?): Any {
        val verordnung = p1 as Verordnung
        // ifEmpty turns only the zero-length string into null: "" gives null, while " " (one
        // space) is kept as a one-space value, so blank input has to be trimmed before it gets
        // here if it should clear the field.
        return verordnung.copy(verordnenderArzt = userId.ifEmpty { null })
    }

    /**
     * Same pattern as withVerordnenderArztOrNull, writing frequenzText instead; it is also what
     * runs for any selector not matched above.
     */
    private fun withFrequenzOrNull(p1: Any?): Any {
        val verordnung = p1 as Verordnung
        // "" becomes null and any non-empty text, such as "2x", is stored exactly as given,
        // surrounding whitespace included.
        return verordnung.copy(frequenzText = userId.ifEmpty { null })
    }
}
