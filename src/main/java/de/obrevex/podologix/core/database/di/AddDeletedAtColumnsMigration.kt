/*
 * Schema step from 2 to 3 gives four tables a nullable deletedAt integer, so every row present at
 * upgrade time starts with NULL in that column.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddDeletedAtColumnsMigration : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        // Each table needs its own ALTER statement, because SQLite's ADD COLUMN adds exactly one
        // column per statement.
        connection.execSQL("ALTER TABLE kunden ADD COLUMN deletedAt INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE behandlungseintraege ADD COLUMN deletedAt INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE appointments ADD COLUMN deletedAt INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE behandlungsbilder ADD COLUMN deletedAt INTEGER DEFAULT NULL")
    }
}
