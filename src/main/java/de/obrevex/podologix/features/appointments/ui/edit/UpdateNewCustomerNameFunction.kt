/*
 * Function object that forwards typed new-customer name text to updateNewCustomerName.
 */
package de.obrevex.podologix.features.appointments.ui.edit

class UpdateNewCustomerNameFunction(private val receiver: AppointmentEditViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updateNewCustomerName(p1)
    }
}
