/*
 * Schema step from 4 to 5 adds the nullable text columns caldavEtag and caldavUrl to appointments,
 * and every existing row holds NULL in them.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddCaldavAppointmentFieldsMigration : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE appointments ADD COLUMN caldavEtag TEXT")
        connection.execSQL("ALTER TABLE appointments ADD COLUMN caldavUrl TEXT")
    }
}
