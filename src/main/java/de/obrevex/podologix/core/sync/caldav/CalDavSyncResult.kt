/*
 * Holds four counts a CalDAV sync run reports: uploaded, deleted, imported, removed.
 */
package de.obrevex.podologix.core.sync.caldav

data class CalDavSyncResult(
    val uploaded: Int,
    val deleted: Int,
    val imported: Int,
    val removed: Int,
)
