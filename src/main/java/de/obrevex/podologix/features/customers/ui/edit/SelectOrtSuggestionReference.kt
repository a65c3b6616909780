/*
 * Applies a picked Ort suggestion. In a compareAndSet retry loop it sets the edited customer's ort
 * and sets ortAutoFilled, so a later five-digit PLZ may start a new lookup. Without an edited
 * customer the state is written back unchanged.
 */
package de.obrevex.podologix.features.customers.ui.edit

/** Referenz-Adapter: reicht Ort-Auswahl an das ViewModel weiter und setzt den ortAutoFilled-Flag. */
internal class SelectOrtSuggestionReference(private val receiver: CustomerEditViewModel) :
    Function1<String, Unit> {
    override fun invoke(ort: String) {
        val state = receiver._uiState
        while (true) {
            val mutableStateFlow = state.value
            val customer = mutableStateFlow.editedCustomer
            var mutableStateFlow2 = mutableStateFlow
            if (customer != null) {
                mutableStateFlow2 = mutableStateFlow.copy(editedCustomer = customer.copy(ort = ort), ortAutoFilled = true)
            }
            if (state.compareAndSet(mutableStateFlow, mutableStateFlow2)) break
        }
    }
}
