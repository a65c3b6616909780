/*
 * Supplies the list of schema migrations and a helper that rebuilds the behandlungstagebuch table
 * in place. The helper renames the live table and creates a new one with the full column set and
 * foreign keys. It then copies every row across, drops the old table and restores the indexes, all
 * through the given SQLiteConnection.
 */
package de.obrevex.podologix.core.database.di;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class DatabaseMigrations {
    /**
     * Holds twenty-one migration instances, created once when the class is loaded and shared by
     * every reader of this array.
     */
    public static final Migration[] MIGRATIONS = {new AddBehandlungsbilderFileHashMigration(), new AddDeletedAtColumnsMigration(), new RecreateEinstellungenTableMigration(), new AddCaldavAppointmentFieldsMigration(), new AddAppointmentDurationMigration(), new AddCaldavHiddenTitlesMigration(), new RecreateEinstellungenWithDauerMigration(), new AddCaldavHiddenTitlesRetryMigration(), new AddAppointmentRemindersMigration(), new AddPrintModeColumnMigration(), new AddUserEmailVerifiedMigration(), new CreateVerordnungenTableMigration(), new ApplySchemaRebuildMigration13To14(), new AddCustomerNumberMigration(), new AddSmsReminderSettingsMigration(), new CreateCustomerMapCacheMigration(), new DropCustomerMapCacheMigration(), new AddAppointmentAttendanceStatusMigration(), new AddEinstellungenBasisMigration(), new CreateDokumentDocumentTablesMigration(), new RebuildDokumentvorlagenWithFieldsMigration()};

    // Rebuilds behandlungstagebuch via a copy table; verordnungId is copied when copyVerordnungId is set, else NULL.
    public static final void migrateBehandlungstagebuch(SQLiteConnection connection, boolean copyVerordnungId) {
        // Renaming first frees the name for the new table, while the old rows stay readable as
        // behandlungstagebuch_old.
        SQLite.execSQL(connection, "ALTER TABLE behandlungstagebuch RENAME TO behandlungstagebuch_old");
        // Deleting a user or kunde row cascades to its entries here. Deleting an appointment or
        // verordnung only sets terminId or verordnungId to NULL.
        SQLite.execSQL(connection, "CREATE TABLE behandlungstagebuch (\n    id TEXT NOT NULL PRIMARY KEY,\n    userId TEXT NOT NULL,\n    kundeId TEXT NOT NULL,\n    terminId TEXT,\n    verordnungId TEXT,\n    createdAt INTEGER NOT NULL,\n    datum INTEGER NOT NULL,\n    diagnoseEncrypted TEXT,\n    behandlungEncrypted TEXT,\n    materialienEncrypted TEXT,\n    empfehlungenEncrypted TEXT,\n    notizenEncrypted TEXT,\n    isDirty INTEGER NOT NULL,\n    isUploaded INTEGER NOT NULL,\n    syncStatus TEXT NOT NULL,\n    lastModified INTEGER NOT NULL,\n    lastSyncedAt INTEGER,\n    serverVersion INTEGER NOT NULL,\n    clientNonce TEXT,\n    deviceId TEXT NOT NULL,\n    changeVector TEXT NOT NULL,\n    syncHash TEXT,\n    deletedAt INTEGER,\n    bildCount INTEGER NOT NULL,\n    FOREIGN KEY(userId) REFERENCES users(id) ON DELETE CASCADE,\n    FOREIGN KEY(kundeId) REFERENCES kunden(id) ON DELETE CASCADE,\n    FOREIGN KEY(terminId) REFERENCES appointments(id) ON DELETE SET NULL,\n    FOREIGN KEY(verordnungId) REFERENCES verordnungen(id) ON DELETE SET NULL\n)");
        // Selecting the literal NULL lets the copy run against an old table that has no
        // verordnungId column. With false, every copied row gets a NULL verordnungId.
        String verordnungColumn = copyVerordnungId ? "verordnungId" : "NULL";
        // Both column lists name the same 24 columns in the same order, so each value lands in its
        // matching column. With copyVerordnungId false, the select reads "terminId, NULL,
        // createdAt". trimIndent only strips the shared leading indentation.
        SQLite.execSQL(connection, kotlin.text.StringsKt.trimIndent("\n            INSERT INTO behandlungstagebuch\n                (id, userId, kundeId, terminId, verordnungId, createdAt, datum,\n                 diagnoseEncrypted, behandlungEncrypted, materialienEncrypted,\n                 empfehlungenEncrypted, notizenEncrypted, isDirty, isUploaded,\n                 syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce,\n                 deviceId, changeVector, syncHash, deletedAt, bildCount)\n            SELECT\n                id, userId, kundeId, terminId, " + verordnungColumn + ", createdAt, datum,\n                diagnoseEncrypted, behandlungEncrypted, materialienEncrypted,\n                empfehlungenEncrypted, notizenEncrypted, isDirty, isUploaded,\n                syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce,\n                deviceId, changeVector, syncHash, deletedAt, bildCount\n            FROM behandlungstagebuch_old\n            "));
        SQLite.execSQL(connection, "DROP TABLE behandlungstagebuch_old");
        // Indexes are created only after the drop. In SQLite, index names are schema-wide and a
        // renamed table keeps its indexes, so while behandlungstagebuch_old existed, IF NOT EXISTS
        // could have skipped an index of the same name.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS index_behandlungstagebuch_userId ON behandlungstagebuch(userId)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS index_behandlungstagebuch_kundeId_datum ON behandlungstagebuch(kundeId, datum)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS index_behandlungstagebuch_terminId ON behandlungstagebuch(terminId)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS index_behandlungstagebuch_verordnungId ON behandlungstagebuch(verordnungId)");
    }
}
