/*
 * Forwards each pair of an active appointment and upcoming appointments as just the upcoming list,
 * with every entry equal to the active one removed. The filtering runs on the IO dispatcher.
 */
package de.obrevex.podologix.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model.Appointment

class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Pair<Appointment?, List<Appointment>>> {

    override suspend fun emit(value: Pair<Appointment?, List<Appointment>>) {
        val (activeAppointment, upcomingAppointments) = value
        // Mapping runs off the caller's thread, the result goes downstream
        val mappedAppointments = withContext(Dispatchers.IO) {
            // For example, active A with upcoming [A, B] yields [B]. A null active appointment
            // removes nothing, because the list entries are non-null.
            upcomingAppointments.filter { upcomingAppointment -> upcomingAppointment != activeAppointment }
        }
        downstream.emit(mappedAppointments)
    }
}
