/*
 * Schema step from 10 to 11 adds druckmodus to einstellungen, and since a NOT NULL added column
 * needs a default, existing rows get 'normal'.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddPrintModeColumnMigration : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE einstellungen ADD COLUMN druckmodus TEXT NOT NULL DEFAULT 'normal'",
        )
    }
}
