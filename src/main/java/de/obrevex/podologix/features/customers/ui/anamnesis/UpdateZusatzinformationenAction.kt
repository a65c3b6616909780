/*
 * Stores the given text as the additional information, as-is, unless the form is read-only.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

fun AnamneseViewModel.updateZusatzinformationen(
    value: String,
) {
    if (mutableState.value.isReadOnly) return
    mutableState.update {
        it.copy(anamnese = it.anamnese.copy(zusatzinformationen = value))
    }
}
