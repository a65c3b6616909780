/*
 * Schema step from 8 to 9 adds caldavHiddenTitlesEncrypted again, because the rebuild from 7 to 8
 * created einstellungen without it, so every row starts with NULL here.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddCaldavHiddenTitlesRetryMigration : Migration(8, 9) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE einstellungen ADD COLUMN caldavHiddenTitlesEncrypted TEXT")
    }
}
