/*
 * Runs syncNow on each sync trigger in turn, logging any Exception and moving on, so one failing
 * trigger does not stop the rest.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import timber.log.Timber

private suspend fun CalendarViewModel.triggerSyncs() {
    Timber.i("CalendarViewModel: starte %d Sync-Trigger(s)", syncTriggers.size)
    syncTriggers.forEach { trigger ->
        try {
            trigger.syncNow()
        } catch (e: Exception) {
            Timber.e(e, "CalendarViewModel: Sync-Trigger fehlgeschlagen")
        }
    }
}
