/*
 * Loads a signed document's bytes, copies them into the cache and passes the file to fertig. A
 * missing file and a failed write each set their own error text, and fertig then gets null.
 */
package de.obrevex.podologix.features.dokumente.ui

import app.model.UnterschriebenesDokument as SignedDocument
import java.io.File
import kotlinx.coroutines.flow.update
import resources.R.string as StringRes

suspend fun DokumentViewModel.openDocument(dokument: SignedDocument, fertig: (File?) -> Unit) {
    val bytes = dokumentService.loadSignedDocumentBytes(dokument.id)
    // Returns before the cache write so that the missing-file error is not overwritten by the
    // write error.
    if (bytes == null) {
        state.update { it.copy(fehlerRes = StringRes.dokumente_fehler_datei_fehlt) }
        fertig(null)
        return
    }
    val datei = cacheDocument(context, dokument, bytes)
    if (datei == null) state.update { it.copy(fehlerRes = StringRes.dokumente_fehler_kein_pdf) }
    fertig(datei)
}
