package de.obrevex.podologix.core.database.repository

/**
 * Returns a suspending action that clears all tables of the held database.
 */
fun createDatabaseClearer(holder: DatabaseHolder): suspend () -> Unit = {
    holder.database.clearAllTables()
}
