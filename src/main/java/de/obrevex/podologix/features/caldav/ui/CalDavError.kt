/*
 * A SyncState holding an error message, which toString prints as Error(message=...).
 */
package de.obrevex.podologix.features.caldav.ui

data class CalDavError(val message: String) : SyncState {
    override fun toString(): String = "Error(message=$message)"
}
