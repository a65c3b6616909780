/*
 * Function object that passes description text to updateDescription.
 */
package de.obrevex.podologix.features.appointments.ui.edit

class UpdateDescriptionFunction(private val receiver: AppointmentEditViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updateDescription(p1)
    }
}
