/*
 * Function object that forwards the chosen appointment type to updateType, which makes vacations
 * all-day.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import app.model.AppointmentType

class UpdateTypeFunction(private val receiver: AppointmentEditViewModel) :
    (AppointmentType) -> Unit {
    override fun invoke(p1: AppointmentType) {
        receiver.updateType(p1)
    }
}
