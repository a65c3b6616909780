/*
 * Loads a template's PDF bytes, writes them to a cache file on the IO dispatcher, and passes the
 * file or null to the callback.
 */
package de.obrevex.podologix.features.dokumente.ui

import app.model.Dokumentvorlage as DocumentTemplate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import resources.R.string as Strings

suspend fun DocumentSignViewModel.loadPdfFile(vorlage: DocumentTemplate, fertig: (File?) -> Unit) {
    val bytes = dokumentService.loadVorlage(vorlage.id)
    // Every path calls the callback once; here it gets null after an error message is set.
    if (bytes == null) {
        stateFlow.update { it.copy(fehlerRes = Strings.dokumente_fehler_datei_fehlt) }
        fertig(null)
        return
    }
    val datei = withContext(Dispatchers.IO) { savePdfToCacheCoroutine(context, vorlage, bytes) }
    if (datei == null) stateFlow.update { it.copy(fehlerRes = Strings.dokumente_fehler_kein_pdf) }
    fertig(datei)
}
