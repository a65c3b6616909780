package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Drops the `customer_map_cache` table created by
 * [CreateCustomerMapCacheMigration] again, together with its index.
 */
class DropCustomerMapCacheMigration : Migration(17, 18) {
    /**
     * The index goes first; dropping the table would remove it too, and IF EXISTS keeps both drops
     * from failing when nothing is there.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP INDEX IF EXISTS `index_customer_map_cache_customerId`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_map_cache`")
    }
}
