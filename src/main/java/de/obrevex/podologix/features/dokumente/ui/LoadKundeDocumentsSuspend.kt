package de.obrevex.podologix.features.dokumente.ui

import kotlinx.coroutines.flow.update

// Lädt die offenen Vorlagen und den Namen des Kunden; gibt es offene Vorlagen,
// wird die erste direkt geöffnet.
internal suspend fun loadKundeDocuments(viewModel: DocumentListViewModel, kundeId: String, nurNeuaufnahme: Boolean, userId: String) {
    // Both lookups finish before the single state update, so loading and the list switch together.
    val vorlagen = viewModel.dokumentService.loadTemplatesForCustomer(kundeId, nurNeuaufnahme, userId)
    val kunde = viewModel.kundeRepository.getDecryptedCustomer(kundeId)
    // A missing customer gives an empty name, not null.
    val name = listOfNotNull(kunde?.vorname, kunde?.nachname).joinToString(" ")
    viewModel.stateFlow.update {
        it.copy(
            laedt = false,
            offene = vorlagen,
            kundenname = name,
        )
    }
    // Runs after the state update because loadOpenDocument reads the open list from the state; on
    // an empty list nothing opens.
    if (vorlagen.isNotEmpty()) viewModel.loadOpenDocument(0)
}
