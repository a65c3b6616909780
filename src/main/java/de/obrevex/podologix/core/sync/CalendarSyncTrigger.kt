/*
 * A one-method hook that the calendar screen fires to start a sync.
 */
package de.obrevex.podologix.core.sync

/**
 * Something the calendar screen asks to sync right away when it opens (the DI set; CalDAV:
 * sync.CalDavSyncTrigger). A failing trigger is logged by the caller and does not stop the others.
 */
interface CalendarSyncTrigger {
    /**
     * Returns nothing and does not suspend, so any long work has to be started by the
     * implementation itself rather than awaited by the caller.
     */
    fun syncNow()
}
