package de.obrevex.podologix.features.customers.ui.edit

import app.model.Kunde as Customer

/**
 * UI-Zustand des Bearbeitungs-Screens.
 */
data class CustomerEditUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val isNewCustomer: Boolean = false,
    val editedCustomer: Customer? = null,
    val errorMessage: Int? = null,
    val ortAutoFilled: Boolean = false,
    val ortSuggestions: List<String> = emptyList(),
)
