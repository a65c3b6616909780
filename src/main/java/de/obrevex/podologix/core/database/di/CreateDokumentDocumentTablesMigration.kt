/*
 * Schema step from 20 to 21 creates two tables with their indices and touches no existing rows.
 * Both tables carry the same sync columns, from isDirty through deletedAt, as verordnungen, and
 * both cascade-delete with their referenced users row. unterschriebene_dokumente also cascades
 * with its kunden row. Because each CREATE uses IF NOT EXISTS, a table of the same name that
 * already exists is left exactly as it is.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Creates `dokumentvorlagen` (templates with one signature anchor) and
 * `unterschriebene_dokumente` (signed documents per customer), each with
 * its indices. Purely additive.
 */
class CreateDokumentDocumentTablesMigration : Migration(20, 21) {
    /**
     * Room compares the resulting tables with its expected schema after migrating, so the column
     * names, types, nullability and foreign keys here must match the entity definitions exactly.
     */
    override fun migrate(connection: SQLiteConnection) {
        // The columns unterschriftSeite, unterschriftX, unterschriftY and unterschriftBreite hold
        // the single anchor, and RebuildDokumentvorlagenWithFieldsMigration folds them into
        // felderJson at the step from 21 to 22.
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `dokumentvorlagen` (
                `id` TEXT NOT NULL,
                `userId` TEXT NOT NULL,
                `createdAt` INTEGER NOT NULL,
                `titelEncrypted` TEXT NOT NULL,
                `reihenfolge` INTEGER NOT NULL,
                `beiNeuaufnahme` INTEGER NOT NULL,
                `aktiv` INTEGER NOT NULL,
                `seitenzahl` INTEGER NOT NULL,
                `unterschriftSeite` INTEGER NOT NULL,
                `unterschriftX` REAL NOT NULL,
                `unterschriftY` REAL NOT NULL,
                `unterschriftBreite` REAL NOT NULL,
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
        // Indexing the foreign key column userId lets cascading deletes and per-user lookups find
        // matching rows without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dokumentvorlagen_userId` ON `dokumentvorlagen` (`userId`)")
        // vorlageId is nullable and has no foreign key, so a signed document row does not depend
        // on its template row still existing; it stores its own vorlageTitelEncrypted and
        // vorlageHash instead.
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `unterschriebene_dokumente` (
                `id` TEXT NOT NULL,
                `userId` TEXT NOT NULL,
                `kundeId` TEXT NOT NULL,
                `createdAt` INTEGER NOT NULL,
                `vorlageId` TEXT,
                `vorlageTitelEncrypted` TEXT NOT NULL,
                `vorlageHash` TEXT NOT NULL,
                `unterschriebenAm` INTEGER NOT NULL,
                `geraet` TEXT NOT NULL,
                `dokumentHash` TEXT NOT NULL,
                `dateiGroesse` INTEGER NOT NULL,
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
                FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE,
                FOREIGN KEY(`kundeId`) REFERENCES `kunden`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """.trimIndent(),
        )
        // There is one index per column used for references or lookups, and each name follows the
        // index_<table>_<column> pattern used by the other migrations.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_unterschriebene_dokumente_userId` ON `unterschriebene_dokumente` (`userId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_unterschriebene_dokumente_kundeId` ON `unterschriebene_dokumente` (`kundeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_unterschriebene_dokumente_vorlageId` ON `unterschriebene_dokumente` (`vorlageId`)")
    }
}
