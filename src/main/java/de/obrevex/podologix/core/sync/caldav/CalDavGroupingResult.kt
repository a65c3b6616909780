/*
 * Holds the name groups and the appointments whose titles yielded no name.
 */
package de.obrevex.podologix.core.sync.caldav

import app.model.Appointment

data class CalDavGroupingResult(
    val groups: List<AppointmentNameGroup>,
    val unrecognized: List<Appointment>
)
