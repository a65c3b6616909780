/*
 * Schema step from 5 to 6 gives appointments a durationMinutes and a type column, and gives
 * einstellungen a standardTerminDauer column.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddAppointmentDurationMigration : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite accepts NOT NULL in ADD COLUMN only with a non-null default, so existing
        // appointments get 60 and 'PRACTICE', and existing settings rows get 60.
        connection.execSQL("ALTER TABLE appointments ADD COLUMN durationMinutes INTEGER NOT NULL DEFAULT 60")
        connection.execSQL("ALTER TABLE appointments ADD COLUMN type TEXT NOT NULL DEFAULT 'PRACTICE'")
        connection.execSQL("ALTER TABLE einstellungen ADD COLUMN standardTerminDauer INTEGER NOT NULL DEFAULT 60")
    }
}
