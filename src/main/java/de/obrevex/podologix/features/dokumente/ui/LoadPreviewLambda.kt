/*
 * Loads a template's PDF bytes, renders a preview of the page holding its first form field, and
 * stores the bytes, preview and template data as a new draft in the state.
 */
package de.obrevex.podologix.features.dokumente.ui

import app.model.Dokumentvorlage as DocumentTemplate
import de.obrevex.podologix.core.common.model.Formularfeld as FormField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import resources.R.string as Strings

suspend fun DocumentSignViewModel.loadPreview(vorlage: DocumentTemplate) {
    val bytes = dokumentService.loadVorlage(vorlage.id)
    if (bytes == null) {
        stateFlow.update { it.copy(fehlerRes = Strings.dokumente_fehler_datei_fehlt) }
        return
    }
    // Ohne Felder wird die letzte Seite gezeigt
    val seite = (vorlage.felder.firstOrNull() as FormField?)?.seite ?: (vorlage.seitenzahl - 1)
    val bild = withContext(Dispatchers.Default) { RenderPdfPageCoroutine(bytes, seite) }
    // A successful load clears any earlier error, and only FormField entries go into the draft.
    stateFlow.update {
        it.copy(
            fehlerRes = null,
            entwurf = Entwurf(
                bytes,
                vorlage.seitenzahl,
                vorlage.id,
                vorlage.titel,
                vorlage.beiNeuaufnahme,
                seite,
                vorlage.felder.filterIsInstance<FormField>(),
                vorschau = bild,
            ),
        )
    }
}
