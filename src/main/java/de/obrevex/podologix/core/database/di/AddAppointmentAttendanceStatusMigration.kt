/*
 * Schema step from 18 to 19 adds a nullable attendanceStatus text column to appointments, and
 * every existing row gets NULL there.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddAppointmentAttendanceStatusMigration : Migration(18, 19) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE appointments ADD COLUMN attendanceStatus TEXT DEFAULT NULL")
    }
}
