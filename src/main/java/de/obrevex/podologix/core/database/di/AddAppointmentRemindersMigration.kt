/*
 * Schema step from 9 to 10 adds two NOT NULL integer columns to einstellungen: existing rows get 1
 * for appointmentRemindersEnabled and 15 for appointmentReminderMinutesBefore.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddAppointmentRemindersMigration : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE einstellungen ADD COLUMN appointmentRemindersEnabled INTEGER NOT NULL DEFAULT 1",
        )
        connection.execSQL(
            "ALTER TABLE einstellungen ADD COLUMN appointmentReminderMinutesBefore INTEGER NOT NULL DEFAULT 15",
        )
    }
}
