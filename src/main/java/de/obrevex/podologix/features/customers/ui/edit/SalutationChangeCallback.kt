package de.obrevex.podologix.features.customers.ui.edit

import app.model.Kunde as Customer

/**
 * Erneutes Wählen derselben Anrede setzt sie zurück (leer).
 */
private fun salutationChangeCallback(
    customer: Customer,
    value: String,
    onFieldChange: (CustomerField, String) -> Unit,
): () -> Unit = {
    onFieldChange(
        CustomerField.ANREDE,
        if (customer.anrede == value) "" else value,
    )
}
