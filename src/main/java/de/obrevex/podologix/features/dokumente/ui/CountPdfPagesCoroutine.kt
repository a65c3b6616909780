package de.obrevex.podologix.features.dokumente.ui

/** Ermittelt die Seitenzahl des PDFs. */
internal suspend fun DocumentSignViewModel.CountPdfPagesCoroutine(bytes: ByteArray): Int =
  unterschreiber.countPages(bytes)
