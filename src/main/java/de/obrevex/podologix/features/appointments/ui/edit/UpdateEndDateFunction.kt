/*
 * Function object that forwards a picked end date to updateEndDate, which handles the vacation
 * case.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import kotlinx.datetime.LocalDate

class UpdateEndDateFunction(private val receiver: AppointmentEditViewModel) :
    (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {
        receiver.updateEndDate(p1)
    }
}
