/*
 * Schema step from 11 to 12 adds a NOT NULL emailVerified integer to users, set to 0 for every row
 * already stored.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddUserEmailVerifiedMigration : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE users ADD COLUMN emailVerified INTEGER NOT NULL DEFAULT 0",
        )
    }
}
