/*
 * Sets smsReminderOptOut on the edited customer in _uiState, using a compareAndSet loop that
 * rereads the state after any concurrent change. With no edited customer the unchanged state is
 * set, so the loop ends unless the state changed meanwhile.
 */
package de.obrevex.podologix.features.customers.ui.edit

/** Referenz-Adapter: reicht die SMS-Opt-out-Steuerung des Kunden an das ViewModel weiter. */
internal class SmsReminderOptOutReference(private val receiver: CustomerEditViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(optOut: Boolean) {
        val state = receiver._uiState
        while (true) {
            val mutableStateFlow = state.value
            val customer = mutableStateFlow.editedCustomer
            var mutableStateFlow2 = mutableStateFlow
            if (customer != null) {
                mutableStateFlow2 = mutableStateFlow.copy(editedCustomer = customer.copy(smsReminderOptOut = optOut))
            }
            if (state.compareAndSet(mutableStateFlow, mutableStateFlow2)) break
        }
    }
}
