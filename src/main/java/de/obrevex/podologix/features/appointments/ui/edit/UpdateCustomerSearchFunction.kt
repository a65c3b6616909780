/*
 * Function object that forwards each search text change to the ViewModel's updateCustomerSearch.
 */
package de.obrevex.podologix.features.appointments.ui.edit

class UpdateCustomerSearchFunction(private val receiver: AppointmentEditViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.updateCustomerSearch(p1)
    }
}
