/*
 * Function object that passes title text to updateTitle, which also marks the title as manually
 * changed.
 */
package de.obrevex.podologix.features.appointments.ui.edit

class UpdateTitleFunction(private val receiver: AppointmentEditViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updateTitle(p1)
    }
}
