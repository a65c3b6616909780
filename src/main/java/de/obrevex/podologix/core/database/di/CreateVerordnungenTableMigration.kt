/*
 * Schema step from 12 to 13 creates verordnungen and indexes its two foreign key columns. It then
 * hands the same connection to DatabaseMigrations.migrateBehandlungstagebuch. Rows in the new
 * table carry the shared sync columns and are deleted along with their users row or their kunden
 * row.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CreateVerordnungenTableMigration : Migration(12, 13) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS verordnungen (
                id TEXT NOT NULL PRIMARY KEY, userId TEXT NOT NULL, kundeId TEXT NOT NULL,
                createdAt INTEGER NOT NULL, ausstellungsdatum INTEGER NOT NULL,
                diagnoseEncrypted TEXT, verordnenderArztEncrypted TEXT, frequenzEncrypted TEXT,
                verordneteEinheiten INTEGER NOT NULL, gueltigBis INTEGER, notizenEncrypted TEXT,
                isDirty INTEGER NOT NULL, isUploaded INTEGER NOT NULL, syncStatus TEXT NOT NULL,
                lastModified INTEGER NOT NULL, lastSyncedAt INTEGER, serverVersion INTEGER NOT NULL,
                clientNonce TEXT, deviceId TEXT NOT NULL, changeVector TEXT NOT NULL,
                syncHash TEXT, deletedAt INTEGER,
                FOREIGN KEY(userId) REFERENCES users(id) ON DELETE CASCADE,
                FOREIGN KEY(kundeId) REFERENCES kunden(id) ON DELETE CASCADE
            )
            """.trimIndent(),
        )
        // Both foreign key columns get an index, so cascading deletes from users or kunden, and
        // lookups per customer, can find matching rows without a full scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS index_verordnungen_userId ON verordnungen(userId)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS index_verordnungen_kundeId ON verordnungen(kundeId)")
        // Also applies the Behandlungstagebuch schema, without a rebuild.
        DatabaseMigrations.migrateBehandlungstagebuch(connection, /* rebuild = */ false)
    }
}
