package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap

/** Rendert die Vorschauseite. */
internal suspend fun DocumentSignViewModel.RenderPdfPageCoroutine(bytes: ByteArray, letzte: Int): Bitmap? =
  unterschreiber.renderPreview(bytes, letzte, 1000)
