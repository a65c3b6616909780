package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.runtime.State

/** Ruft [onFertig] auf, wenn der Vorgang abgeschlossen ist. */
internal suspend fun FertigObserverCoroutine(onFertig: () -> Unit, uiState: State<DokumenteUiState>) {
  // The state is read once per call, so this only fires if already finished.
  if (uiState.value.fertig) onFertig()
}
