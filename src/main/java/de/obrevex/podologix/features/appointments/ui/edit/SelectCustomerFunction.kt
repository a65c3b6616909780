/*
 * Function object that forwards a chosen customer to the ViewModel's selectCustomer.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import app.model.Kunde

class SelectCustomerFunction(private val receiver: AppointmentEditViewModel) : (Kunde) -> Unit {
    override fun invoke(p1: Kunde) {
        receiver.selectCustomer(p1)
    }
}
