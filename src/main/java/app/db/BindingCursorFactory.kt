/*
 * Serves as a cursor-creating function. When SQLite compiles a query, it wraps the SQLiteQuery in
 * SqliteQueryAdapter, lets the QueryBinder bind arguments through it, and then returns a plain
 * SQLiteCursor over that query.
 */
package app.db

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.database.Cursor
import sqlitequery.QueryBinder

internal class BindingCursorFactory(private val binder: QueryBinder) : Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor> {
    override fun invoke(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        val sqliteQueryAdapter = SqliteQueryAdapter(query!!)
        binder.bindTo(sqliteQueryAdapter)
        return SQLiteCursor(driver, editTable, query)
    }
}
