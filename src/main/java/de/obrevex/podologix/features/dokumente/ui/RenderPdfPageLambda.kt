/*
 * Renders one PDF page into a preview bitmap at size 1000, or null.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap

internal fun DocumentSignViewModel.renderPdfPage(pdf: ByteArray, seite: Int): Bitmap? =
    unterschreiber.renderPreview(pdf, seite, 1000)
