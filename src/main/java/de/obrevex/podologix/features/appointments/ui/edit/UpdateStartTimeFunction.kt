/*
 * Function object that forwards a picked start time to updateStartTime, which ignores it for
 * vacations.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import kotlinx.datetime.LocalTime

class UpdateStartTimeFunction(private val receiver: AppointmentEditViewModel) :
    (LocalTime) -> Unit {
    override fun invoke(p1: LocalTime) {
        receiver.updateStartTime(p1)
    }
}
