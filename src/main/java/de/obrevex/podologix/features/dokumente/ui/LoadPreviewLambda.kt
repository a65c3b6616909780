package de.obrevex.podologix.features.dokumente.ui

import app.model.DocumentTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import res.Strings

suspend fun DocumentSignViewModel.loadPreview(vorlage: DocumentTemplate) {
    val bytes = dokumentService.ladePdf(vorlage.id)
    if (bytes == null) {
        stateFlow.update { it.copy(fehlerRes = Strings.dokumente_fehler_datei_fehlt) }
        return
    }
    // Ohne Felder wird die letzte Seite gezeigt
    val seite = vorlage.felder.firstOrNull()?.page ?: (vorlage.seitenzahl - 1)
    // Rendering is CPU work, so it runs on the Default dispatcher.
    val bild = withContext(Dispatchers.Default) { renderPdfPage(bytes, seite) }
    // A successful load clears any earlier error; bild may still be null if rendering failed.
    stateFlow.update {
        it.copy(
            fehlerRes = null,
            vorschau = Vorschau(
                bytes,
                vorlage.seitenzahl,
                vorlage.id,
                vorlage.titel,
                vorlage.pflicht,
                seite,
                vorlage.felder,
                bild = bild,
            ),
        )
    }
}
