/*
 * A SyncState holding a list of CalDavCalendar values, which toString prints as
 * Success(calendars=...) using the list's own toString.
 */
package de.obrevex.podologix.features.caldav.ui

import de.obrevex.podologix.core.sync.caldav.CalDavCalendar

data class CalDavSuccess(val calendars: List<CalDavCalendar>) : SyncState {
    override fun toString(): String = "Success(calendars=$calendars)"
}
