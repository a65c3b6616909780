package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap

/** Rendert eine Seite des Entwurfs für die Unterschriftsansicht. */
internal suspend fun DocumentSignViewModel.RenderEntwurfSeiteCoroutine(entwurf: Entwurf, seite: Int): Bitmap? =
    unterschreiber.renderPreview(entwurf.pdf, seite, 1000)
