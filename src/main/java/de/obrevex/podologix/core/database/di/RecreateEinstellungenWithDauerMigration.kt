/*
 * Schema step from 7 to 8 rebuilds einstellungen in the same way as the step from 3 to 4, adding
 * standardTerminDauer as a 25th copied column. The column list leaves out
 * caldavHiddenTitlesEncrypted from the step from 6 to 7, so that column and its values are not
 * part of the new table. The step from 8 to 9 adds that column back, empty.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class RecreateEinstellungenWithDauerMigration : Migration(7, 8) {
    override fun migrate(connection: SQLiteConnection) {
        // The rename must come before CREATE TABLE because two tables cannot both be named
        // einstellungen; the copy then reads from einstellungen_old.
        connection.execSQL("ALTER TABLE einstellungen RENAME TO einstellungen_old")
        // DEFAULT 60 applies only to later inserts that omit the column; copied rows keep their
        // own value, which the step from 5 to 6 set to 60 for every row older than it.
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
                caldavUseDigestAuth INTEGER NOT NULL,
                standardTerminDauer INTEGER NOT NULL DEFAULT 60
            )
            """.trimIndent(),
        )
        // The SELECT names standardTerminDauer, so einstellungen_old must already have it, as it
        // does after the step from 5 to 6; otherwise the copy fails.
        connection.execSQL(
            """
            INSERT INTO einstellungen SELECT
                userId, createdAt, languageCode, primaryColorHex, secondaryColorHex,
                fontScale, syncIntervalMinutes, lastModified, lastSyncedAt, isDirty,
                serverVersion, clientNonce, deviceId, changeVector, syncHash,
                praxisNameEncrypted, praxisAnschriftEncrypted, praxisTelefonEncrypted,
                praxisEmailEncrypted, logoBase64Encrypted, caldavUrlEncrypted,
                caldavUsernameEncrypted, caldavPasswordEncrypted, caldavUseDigestAuth,
                standardTerminDauer
            FROM einstellungen_old
            """.trimIndent(),
        )
        // The old table is dropped last, so a failure earlier in the step leaves einstellungen_old
        // still holding the data.
        connection.execSQL("DROP TABLE einstellungen_old")
    }
}
