/*
 * Replaces the four anchor columns with one felderJson column in four steps: it builds
 * dokumentvorlagen_neu, copies every row into it, drops the old table, and renames the new one
 * into its place.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Dokumentvorlagen grow from "one signature anchor" to a fields list
 * (`felderJson`). The old single anchor becomes a one-element list; rows
 * are copied preserving ids and sync state.
 */
class RebuildDokumentvorlagenWithFieldsMigration : Migration(21, 22) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `dokumentvorlagen_neu` (
                `id` TEXT NOT NULL,
                `userId` TEXT NOT NULL,
                `createdAt` INTEGER NOT NULL,
                `titelEncrypted` TEXT NOT NULL,
                `reihenfolge` INTEGER NOT NULL,
                `beiNeuaufnahme` INTEGER NOT NULL,
                `aktiv` INTEGER NOT NULL,
                `seitenzahl` INTEGER NOT NULL,
                `felderJson` TEXT NOT NULL,
                `dateiGroesse` INTEGER NOT NULL,
                `dateiHash` TEXT NOT NULL,
                `isDirty` INTEGER NOT NULL,
                `isUploaded` INTEGER NOT NULL,
                `syncStatus` TEXT NOT NULL,
                `lastModified` INTEGER NOT NULL,
                `lastSyncedAt` INTEGER,
                `serverVersion` INTEGER NOT NULL,
                `clientNonce` TEXT,
                `deviceId` TEXT NOT NULL,
                `changeVector` TEXT NOT NULL,
                `syncHash` TEXT,
                `deletedAt` INTEGER,
                PRIMARY KEY(`id`),
                FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """.trimIndent(),
        )
        // The INSERT names no columns, so the SELECT values must stay in the exact column order of
        // dokumentvorlagen_neu. For example, seite 2, x 0.1, y 0.75 and breite 0.3 concatenate to
        // [{"typ":"UNTERSCHRIFT","seite":2,"x":0.1,"y":0.75,"breite":0.3,"hoehe":0.09}]. The value
        // of hoehe is the same 0.09 for every row.
        connection.execSQL(
            """
            INSERT INTO `dokumentvorlagen_neu`
            SELECT `id`, `userId`, `createdAt`, `titelEncrypted`, `reihenfolge`,
                   `beiNeuaufnahme`, `aktiv`, `seitenzahl`,
                   '[{"typ":"UNTERSCHRIFT","seite":' || `unterschriftSeite` ||
                   ',"x":' || `unterschriftX` ||
                   ',"y":' || `unterschriftY` ||
                   ',"breite":' || `unterschriftBreite` ||
                   ',"hoehe":0.09}]',
                   `dateiGroesse`, `dateiHash`, `isDirty`, `isUploaded`, `syncStatus`,
                   `lastModified`, `lastSyncedAt`, `serverVersion`, `clientNonce`,
                   `deviceId`, `changeVector`, `syncHash`, `deletedAt`
            FROM `dokumentvorlagen`
            """.trimIndent(),
        )
        // Dropping the old table also drops its index_dokumentvorlagen_userId, which is why the
        // same index is created again after the rename.
        connection.execSQL("DROP TABLE `dokumentvorlagen`")
        connection.execSQL("ALTER TABLE `dokumentvorlagen_neu` RENAME TO `dokumentvorlagen`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dokumentvorlagen_userId` ON `dokumentvorlagen` (`userId`)")
    }
}
