/*
 * A SyncState for a finished import that holds importedCount, which toString prints as
 * ImportSuccess(importedCount=...).
 */
package de.obrevex.podologix.features.caldav.ui

data class CalDavImportSuccess(val importedCount: Int) : SyncState {
    override fun toString(): String = "ImportSuccess(importedCount=$importedCount)"
}
