/*
 * Renders every page of a template PDF into preview bitmaps at size 1200.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap
import app.model.Dokumentvorlage as DocumentTemplate

internal fun DocumentListViewModel.renderAllPages(vorlage: DocumentTemplate, pdf: ByteArray): List<Bitmap> {
    val seiten = mutableListOf<Bitmap>()
    for (seite in 0 until vorlage.seitenzahl) {
        // Pages whose render returns null are skipped, so the list can be shorter than seitenzahl.
        unterschreiber.renderPreview(pdf, seite, 1200)?.let { seiten.add(it) }
    }
    return seiten
}
