/*
 * Signs the current open document with the signature, device name and customer name. It then
 * either marks the sequence finished or moves to and loads the next open document.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap
import android.os.Build
import kotlinx.coroutines.flow.update
import app.model.Dokumentvorlage as DocumentTemplate
import resources.R.string as Strings

suspend fun DocumentListViewModel.saveSignatureLambda(vorlage: DocumentTemplate, unterschrift: Bitmap?, datum: String) {
    // Trim removes the edge space when either Build value is blank.
    val geraet = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    val result = dokumentService.signDocument(
        vorlage = vorlage,
        kundenId = currentDatum,
        unterschrift = unterschrift,
        geraetname = geraet,
        ort = datum,
        unterschreibendePerson = stateFlow.value.kundenname,
    )
    val erzeugt = result.getOrNull()
    if (erzeugt == null) {
        stateFlow.update { it.copy(speichert = false, fehlerRes = Strings.dokumente_fehler_kein_pdf) }
        return
    }
    // Example: with 3 open documents and aktuell 2, naechste is 3, so fertig is set. At aktuell 0
    // it moves to 1.
    val naechste = stateFlow.value.aktuell + 1
    if (naechste >= stateFlow.value.offene.size) {
        stateFlow.update { it.copy(speichert = false, fertig = true) }
    } else {
        stateFlow.update {
            // Emptying seiten drops the previous document's pages before the next one loads.
            it.copy(aktuell = naechste, seiten = emptyList(), speichert = false)
        }
        loadOpenDocument(naechste)
    }
}
