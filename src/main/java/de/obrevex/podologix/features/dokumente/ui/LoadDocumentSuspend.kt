package de.obrevex.podologix.features.dokumente.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.model.Dokumentvorlage as DocumentTemplate
import resources.R.string as StringRes

// Lädt die Datei der Vorlage und baut daraus die Felder des Entwurfs.
// Fehlt die Datei, wird stattdessen ein Fehler in den UI-State gesetzt.
internal suspend fun loadDocument(
    viewModel: DocumentListViewModel,
    vorlage: DocumentTemplate,
) {
    // A null result means the template's file is missing, so the load stops with an error before
    // any fields are read.
    val secret = viewModel.dokumentService.loadVorlage(vorlage.id)
    if (secret == null) {
        viewModel.stateFlow.update { it.copy(fehlerRes = StringRes.dokumente_fehler_datei_fehlt) }
        return
    }
    // Field parsing runs on the Default dispatcher so the caller's thread is not blocked while
    // fields are read from the file.
    val seiten = withContext(Dispatchers.Default) {
        viewModel.renderAllPages(vorlage, secret)
    }

    // Only the fields are replaced; the error already in the state stays as it is.
    viewModel.stateFlow.update { it.copy(seiten = seiten) }
}
