/*
 * Adapts SQLiteDatabase.CursorFactory to two kinds of target, chosen by kind. With kind 0, the
 * target is a QueryBinder that binds into the compiled query before a plain SQLiteCursor is
 * returned, matching BindingCursorFactory. With any other kind, the target must be a four-argument
 * function that receives all arguments unchanged. A target of the wrong type fails with
 * ClassCastException only when a cursor is created.
 */
package app.db

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import sqlitequery.QueryBinder

internal class QueryCursorFactory(
    private val target: Any,
    private val kind: Int,
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        // Kind 0 binds the query itself; any other kind delegates to a cursor-creating function.
        return when (this.kind) {
            0 -> {
                val sqliteQueryAdapter = SqliteQueryAdapter(query!!)
                (target as QueryBinder).bindTo(sqliteQueryAdapter)
                SQLiteCursor(driver, editTable, query)
            }
            else -> (target as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>).invoke(
                database,
                driver,
                editTable,
                query
            )
        }
    }
}
