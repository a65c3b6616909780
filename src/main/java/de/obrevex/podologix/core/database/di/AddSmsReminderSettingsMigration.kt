package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the SMS appointment-reminder settings, plus the per-customer opt-out.
 *
 * Existing rows receive the SQL defaults (off, 24 h, the stock template).
 */
class AddSmsReminderSettingsMigration : Migration(15, 16) {
    /**
     * Each ALTER adds one column, because SQLite's ADD COLUMN takes only one column per statement.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE einstellungen ADD COLUMN smsReminderEnabled INTEGER NOT NULL DEFAULT 0",
        )
        connection.execSQL(
            "ALTER TABLE einstellungen ADD COLUMN smsReminderHoursBefore INTEGER NOT NULL DEFAULT 24",
        )
        // The template placeholders in braces are stored as literal text and filled in elsewhere.
        connection.execSQL(
            "ALTER TABLE einstellungen ADD COLUMN smsReminderTemplate TEXT NOT NULL DEFAULT 'Erinnerung: Ihr Termin bei {praxis} ist am {datum} um {uhrzeit} Uhr.'",
        )
        // Existing customers default to "may be reminded".
        connection.execSQL(
            "ALTER TABLE kunden ADD COLUMN smsReminderOptOut INTEGER NOT NULL DEFAULT 0",
        )
    }
}
