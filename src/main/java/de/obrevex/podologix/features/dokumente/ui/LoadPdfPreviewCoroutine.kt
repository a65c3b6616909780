/*
 * Reads a picked PDF on the IO dispatcher, then counts its pages and renders the last page on
 * Default, and finally stores either a draft or an error in stateFlow.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.net.Uri
import resources.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Liest das PDF hinter [uri], rendert die letzte Seite als Vorschau
 * und legt den Entwurf in `stateFlow.entwurf` ab.
 */
internal suspend fun DocumentSignViewModel.LoadPdfPreviewCoroutine(uri: Uri) {
  val bytes = withContext(Dispatchers.IO) { ReadPdfBytesCoroutine(uri) }
  if (bytes == null) {
    stateFlow.update { it.copy(fehlerRes = R.string.dokumente_fehler_kein_pdf) }
    return
  }
  val seiten =
    withContext(Dispatchers.Default) { CountPdfPagesCoroutine(bytes) }
  // Zero pages would make letzte -1, so stop with an error instead.
  if (seiten == 0) {
    stateFlow.update { it.copy(fehlerRes = R.string.dokumente_fehler_kein_pdf) }
    return
  }
  // Pages are zero-based: a 3-page PDF previews index 2.
  val letzte = seiten - 1
  val vorschau =
    withContext(Dispatchers.Default) { RenderPdfPageCoroutine(bytes, letzte) }
  // Success also clears any earlier error.
  stateFlow.update {
    it.copy(
      fehlerRes = null,
      entwurf =
        Entwurf(
          pdf = bytes,
          seitenzahl = seiten,
          seite = letzte,
          vorschau = vorschau,
        ),
    )
  }
}
