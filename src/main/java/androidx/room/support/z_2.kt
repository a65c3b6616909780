/*
 * Holds two statement helpers: r refuses every query by throwing UnsupportedOperationException,
 * and A passes a foreign-key flag straight to a database handle.
 */
package androidx.room.support

/**
 * The suspending statement androidx.room.support.f kind 0 calls with a query, its first value and the further values
 * (run by kind 6 on a connection). No file says which database it runs on and nothing builds kind 0, so this refuses.
 */
object z_2 {
    /**
     * r never returns normally, so a suspending caller always resumes with this exception,
     * whatever values it passed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun r(sql: String, firstValue: String, values: Array<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        throw UnsupportedOperationException("no database for: $sql")

    /** Room's auto-closing database's `setForeignKeyConstraintsEnabled` body on the opened database (m_2 kind 0). */
    fun A(enabled: Boolean, database: sqlitecompat.DatabaseHandle) {
        database.setForeignKeyConstraintsEnabled(enabled)
    }
}
