/*
 * Schema step from 6 to 7 adds a nullable caldavHiddenTitlesEncrypted column to einstellungen, and
 * the rebuild from 7 to 8 does not carry this column over.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddCaldavHiddenTitlesMigration : Migration(6, 7) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE einstellungen ADD COLUMN caldavHiddenTitlesEncrypted TEXT")
    }
}
