/*
 * Schema step from 19 to 20 adds a nullable basisEncrypted text column to einstellungen, and it
 * holds NULL for all existing rows.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddEinstellungenBasisMigration : Migration(19, 20) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE einstellungen ADD COLUMN basisEncrypted TEXT DEFAULT NULL")
    }
}
