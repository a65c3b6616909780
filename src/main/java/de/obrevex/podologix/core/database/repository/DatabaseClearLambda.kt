package de.obrevex.podologix.core.database.repository

import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext

/**
 * Returns a suspending action that clears all tables of the held database, off the main thread (Room refuses
 * it there).
 */
fun createDatabaseClearer(holder: DatabaseHolder): suspend () -> Unit = {
    withContext(AppDispatchers.io) { holder.database.clearAllTables() }
}
