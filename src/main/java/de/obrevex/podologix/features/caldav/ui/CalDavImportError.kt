/*
 * A SyncState for a failed import, holding its message, which toString prints as
 * ImportError(message=...).
 */
package de.obrevex.podologix.features.caldav.ui

data class CalDavImportError(val message: String) : SyncState {
    override fun toString(): String = "ImportError(message=$message)"
}
