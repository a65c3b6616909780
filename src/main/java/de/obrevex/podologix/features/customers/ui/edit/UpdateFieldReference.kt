/*
 * Applies one text edit from the customer form to _uiState and, for the postal code, decides
 * whether to look up places. The edit is written in a compareAndSet retry loop that rebuilds the
 * customer from the latest state on each pass. Any edit also clears errorMessage, so a shown error
 * disappears on typing. The PLZ step reads the state only after that write, so it sees the value
 * just typed.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Referenz-Adapter: reicht Feld-Updates an das ViewModel weiter. */
internal class UpdateFieldReference(private val receiver: CustomerEditViewModel) :
    Function2<CustomerField, String, Unit> {
    override fun invoke(
        field: CustomerField,
        value: String,
    ) {
        val state = receiver._uiState
        while (true) {
            val current = state.value
            val customer = current.editedCustomer
            val value2 =
                if (customer == null) {
                    current
                } else {
                    val updated =
                        when (field) {
                            CustomerField.ANREDE -> {
                                customer.copy(anrede = value.ifEmpty { null })
                            }

                            CustomerField.TITEL -> {
                                customer.copy(
                                    titel = CustomerEditViewModel.capitalizeFirst(value).ifEmpty { null },
                                )
                            }

                            CustomerField.VORNAME -> {
                                customer.copy(vorname = CustomerEditViewModel.capitalizeFirst(value))
                            }

                            CustomerField.NACHNAME -> {
                                customer.copy(nachname = CustomerEditViewModel.capitalizeFirst(value))
                            }

                            CustomerField.GEBURTSDATUM -> {
                                customer.copy(geburtsdatum = value.ifEmpty { null })
                            }

                            CustomerField.STRASSE -> {
                                customer.copy(
                                    strasse = CustomerEditViewModel.capitalizeFirst(value).ifEmpty { null },
                                )
                            }

                            CustomerField.PLZ -> {
                                customer.copy(plz = value.ifEmpty { null })
                            }

                            CustomerField.ORT -> {
                                customer.copy(ort = CustomerEditViewModel.capitalizeFirst(value).ifEmpty { null })
                            }

                            CustomerField.TELEFON -> {
                                customer.copy(telefon = value.ifEmpty { null })
                            }

                            CustomerField.MOBIL -> {
                                customer.copy(mobil = value.ifEmpty { null })
                            }

                            CustomerField.EMAIL -> {
                                customer.copy(email = value.ifEmpty { null })
                            }

                            CustomerField.NOTIZEN -> {
                                customer.copy(notizen = CustomerEditViewModel.capitalizeFirst(value).ifEmpty { null })
                            }

                            CustomerField.DIAGNOSE -> {
                                customer.copy(diagnose = CustomerEditViewModel.capitalizeFirst(value).ifEmpty { null })
                            }

                            CustomerField.SCHMERZ -> {
                                customer.copy(schmerz = CustomerEditViewModel.capitalizeFirst(value).ifEmpty { null })
                            }
                        }
                    // A manual Ort edit sets ortAutoFilled to false and drops pending suggestions.
                    // While that typed Ort is non-blank, a later PLZ edit starts no lookup.
                    if (field == CustomerField.ORT) {
                        current.copy(editedCustomer = updated, errorMessage = null, ortAutoFilled = false, ortSuggestions = emptyList())
                    } else {
                        current.copy(editedCustomer = updated, errorMessage = null)
                    }
                }
            if (state.compareAndSet(current, value2)) break
        }
        if (field == CustomerField.PLZ) {
            val suffix = value
            // Char.isDigit accepts any Unicode digit. For example, "80331" passes, while "8033" or
            // "8033a" fail and clear ortSuggestions below.
            val value2 = suffix.length == 5 && suffix.all(Char::isDigit)
            if (value2) {
                val value = state.value
                val customer = value.editedCustomer
                // A lookup starts only if there is no customer, the Ort is blank, or the Ort came
                // from a suggestion. For example, an Ort typed by hand plus PLZ "80331" starts
                // none, and suggestions are left as they were.
                if (customer == null || customer.ort.isNullOrBlank() || value.ortAutoFilled) {
                    receiver.viewModelScope.launch { receiver.postalCodeLookup(suffix) }
                }
            } else {
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(ortSuggestions = emptyList()))) break
                }
            }
        }
    }
}
