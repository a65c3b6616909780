package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Applies the Behandlungstagebuch schema again, this time with a rebuild.
 */
class ApplySchemaRebuildMigration13To14 : Migration(13, 14) {
    /**
     * The same helper is called with rebuild = true, after 12→13 ran it with rebuild = false.
     */
    override fun migrate(connection: SQLiteConnection) {
        DatabaseMigrations.migrateBehandlungstagebuch(connection, /* rebuild = */ true)
    }
}
