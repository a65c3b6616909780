/*
 * Schema step from 1 to 2 adds a nullable fileHash text column and a nullable fileSize integer
 * column to behandlungsbilder, and rows already there hold NULL in both.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddBehandlungsbilderFileHashMigration : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE behandlungsbilder ADD COLUMN fileHash TEXT")
        connection.execSQL("ALTER TABLE behandlungsbilder ADD COLUMN fileSize INTEGER DEFAULT NULL")
    }
}
