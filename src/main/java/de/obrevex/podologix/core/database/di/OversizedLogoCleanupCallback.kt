package de.obrevex.podologix.core.database.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs on every open: drops any stored logo whose encrypted Base64 string is
 * longer than 1,200,000 characters and marks the settings row as dirty.
 */
class OversizedLogoCleanupCallback : RoomDatabase.Callback() {
    /**
     * Runs on every open, not only after an upgrade, so an oversized logo written at any time is
     * removed on the next start; rows at or under the limit are untouched.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        db.execSQL(
            "UPDATE einstellungen " +
            "SET logoBase64Encrypted = NULL, isDirty = 1 " +
            "WHERE length(logoBase64Encrypted) > 1200000",
        )
    }
}
