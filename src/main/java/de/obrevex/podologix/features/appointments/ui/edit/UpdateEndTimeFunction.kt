/*
 * Function object that forwards a picked end time to the given ViewModel's updateEndTime.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import kotlinx.datetime.LocalTime

class UpdateEndTimeFunction(private val receiver: AppointmentEditViewModel) :
    (LocalTime) -> Unit {
    override fun invoke(p1: LocalTime) {
        receiver.updateEndTime(p1)
    }
}
