/*
 * Schema step from 3 to 4 rebuilds einstellungen. It moves the old table aside, creates the new
 * shape, copies the rows and drops the old copy. Only the 24 columns named in the SELECT survive,
 * so the old table must contain every one of them.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class RecreateEinstellungenTableMigration : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        // Renaming first frees the name einstellungen for the new table while keeping the old rows
        // readable for the copy below.
        connection.execSQL("ALTER TABLE einstellungen RENAME TO einstellungen_old")
        // No column here has a DEFAULT, so every NOT NULL value must come from the old row; a NULL
        // in such a column makes the INSERT, and with it the migration, fail.
        connection.execSQL(
            """
            CREATE TABLE einstellungen (
                userId TEXT PRIMARY KEY NOT NULL,
                createdAt INTEGER NOT NULL,
                languageCode TEXT NOT NULL,
                primaryColorHex TEXT NOT NULL,
                secondaryColorHex TEXT NOT NULL,
                fontScale REAL NOT NULL,
                syncIntervalMinutes INTEGER NOT NULL,
                lastModified INTEGER NOT NULL,
                lastSyncedAt INTEGER,
                isDirty INTEGER NOT NULL,
                serverVersion INTEGER NOT NULL,
                clientNonce TEXT,
                deviceId TEXT NOT NULL,
                changeVector TEXT NOT NULL,
                syncHash TEXT,
                praxisNameEncrypted TEXT,
                praxisAnschriftEncrypted TEXT,
                praxisTelefonEncrypted TEXT,
                praxisEmailEncrypted TEXT,
                logoBase64Encrypted TEXT,
                caldavUrlEncrypted TEXT,
                caldavUsernameEncrypted TEXT,
                caldavPasswordEncrypted TEXT,
                caldavUseDigestAuth INTEGER NOT NULL
            )
            """.trimIndent(),
        )
        // Values are matched to columns by position, so this SELECT list must keep the same order
        // as the CREATE TABLE above.
        connection.execSQL(
            """
            INSERT INTO einstellungen SELECT
                userId, createdAt, languageCode, primaryColorHex, secondaryColorHex,
                fontScale, syncIntervalMinutes, lastModified, lastSyncedAt, isDirty,
                serverVersion, clientNonce, deviceId, changeVector, syncHash,
                praxisNameEncrypted, praxisAnschriftEncrypted, praxisTelefonEncrypted,
                praxisEmailEncrypted, logoBase64Encrypted, caldavUrlEncrypted,
                caldavUsernameEncrypted, caldavPasswordEncrypted, caldavUseDigestAuth
            FROM einstellungen_old
            """.trimIndent(),
        )
        // einstellungen_old is dropped only after the copy has succeeded, so a failing INSERT
        // stops before this line and leaves the old rows in place.
        connection.execSQL("DROP TABLE einstellungen_old")
    }
}
