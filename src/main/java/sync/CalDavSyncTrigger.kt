/*
 * Connects the generic calendar sync trigger to CalDAV by handing syncNow on to the scheduler.
 */
package sync

import de.obrevex.podologix.core.sync.CalendarSyncTrigger
import de.obrevex.podologix.features.caldav.worker.CalDavScheduler

/** The calendar screen's CalDAV trigger (DI 57): asks the scheduler for an immediate import. */
class CalDavSyncTrigger(private val scheduler: CalDavScheduler) : CalendarSyncTrigger {
    override fun syncNow() = scheduler.scheduleImmediateImport()
}
