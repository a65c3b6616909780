package de.obrevex.podologix.features.dokumente.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Rendert die Seite [seite] des Entwurfs im Hintergrund und legt das Bild am aktuell offenen
 * Entwurf ab; eine bisherige Feldauswahl wird dabei verworfen.
 */
internal suspend fun loadPageBitmap(viewModel: VorlagenViewModel, entwurf: Entwurf, seite: Int)
{
    // Rendering runs on the Default dispatcher so the caller's thread is not blocked while the
    // page is drawn.
    val bitmap = withContext(Dispatchers.Default) {
        viewModel.RenderEntwurfSeiteCoroutine(entwurf, seite)
    }
    // Updates the draft current at completion; if the draft was closed meanwhile, the null stays
    // and the bitmap is dropped.
    viewModel.stateFlow.update { uiState ->
        uiState.copy(
            entwurf = uiState.entwurf?.copy(seite = seite, gewaehlt = null, vorschau = bitmap)
        )
    }
}
