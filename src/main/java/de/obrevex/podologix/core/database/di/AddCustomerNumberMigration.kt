package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the optional customer number (Kundennummer) to kunden.
 * Existing rows get NULL.
 */
class AddCustomerNumberMigration : Migration(14, 15) {
    /**
     * No NOT NULL here, so existing customers and new rows without a number keep NULL.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE kunden ADD COLUMN customerNumber INTEGER DEFAULT NULL",
        )
    }
}
