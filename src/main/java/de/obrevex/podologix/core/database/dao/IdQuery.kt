/*
 * Adds two small read helpers to RoomDatabase for queries with a single text parameter. Each runs
 * read-only outside a transaction and closes its statement through use.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Runs a one-argument query whose first column is an id and returns the ids, in the order the
 * rows come back.
 */
internal suspend fun RoomDatabase.queryIds(sql: String, arg: String): List<String> =
    performSuspending(this, true, false) { _connection ->
        _connection.prepare(sql).use { _stmt ->
            _stmt.bindText(1, arg)
            // Reads column 0 as text, so the query must select the id first.
            buildList { while (_stmt.step()) add(_stmt.getText(0)) }
        }
    }

/** Runs a one-argument COUNT query and returns the count. */
internal suspend fun RoomDatabase.queryCount(sql: String, arg: String): Int =
    performSuspending(this, true, false) { _connection ->
        _connection.prepare(sql).use { _stmt ->
            _stmt.bindText(1, arg)
            // No row gives 0. toInt narrows SQLite's 64-bit count to Int.
            if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        }
    }
