/*
 * Schema step from 16 to 17 creates customer_map_cache with one row per customerId, which is both
 * the primary key and a foreign key to kunden.
 */
package de.obrevex.podologix.core.database.di

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Map cache: `customer_map_cache` keeps encrypted coordinates per customer.
 * No sync columns — a cache, not user data.
 */
class CreateCustomerMapCacheMigration : Migration(16, 17) {
    /**
     * ON DELETE CASCADE removes a customer's cache row together with its kunden row, so no cache
     * entry outlives its customer.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `customer_map_cache` (
                `customerId` TEXT NOT NULL,
                `latEncrypted` TEXT NOT NULL,
                `lonEncrypted` TEXT NOT NULL,
                `cachedAt` INTEGER NOT NULL,
                PRIMARY KEY(`customerId`),
                FOREIGN KEY(`customerId`) REFERENCES `kunden`(`id`) ON DELETE CASCADE
            )
            """.trimIndent()
        )
        // DropCustomerMapCacheMigration removes this index by the same name, at the step from 17
        // to 18, before dropping the table.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_customer_map_cache_customerId` ON `customer_map_cache` (`customerId`)"
        )
    }
}
