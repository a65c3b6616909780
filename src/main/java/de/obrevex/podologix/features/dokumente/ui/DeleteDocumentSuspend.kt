package de.obrevex.podologix.features.dokumente.ui

import app.model.Dokumentvorlage as DocumentTemplate

// Entfernt die Vorlage über den Dokumentservice.
internal suspend fun deleteDocument(viewModel: DocumentSignViewModel, vorlage: DocumentTemplate) {
    // Deletion goes through the service by template id; the state here is not updated.
    viewModel.dokumentService.deleteVorlage(vorlage.id)
}
