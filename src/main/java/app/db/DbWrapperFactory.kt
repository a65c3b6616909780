/*
 * Caches one WrappedDb per DbRefHolder. The stored wrapper is reused while it wraps an equal
 * SQLiteDatabase; otherwise a new wrapper replaces it in the holder.
 */
package app.db

import android.database.sqlite.SQLiteDatabase

internal class DbWrapperFactory private constructor() {
    fun getWrappedDb(refHolder: DbRefHolder, sqLiteDatabase: SQLiteDatabase): WrappedDb {
        val wrapper = refHolder.db
        return if (wrapper != null && wrapper.database == sqLiteDatabase) {
            wrapper
        } else {
            val newWrapper = WrappedDb(sqLiteDatabase)
            refHolder.db = newWrapper
            newWrapper
        }
    }

}
