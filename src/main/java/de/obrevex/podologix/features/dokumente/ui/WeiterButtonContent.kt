/*
 * Picks the confirm button label from the UI state: "continue" until the last step, and on the
 * last step "finish" or "confirm" depending on whether a signature is needed.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R
import de.obrevex.podologix.features.dokumente.ui.DokumenteUiState as UiState

/** Beschriftung des Bestätigungsknopfs:
 *  "Weiter", "Fertig" oder "Bestätigen".
 */
@Composable
internal fun RowScope.WeiterButtonContent(
  uiState: State<UiState>,
) {
  Text(
    stringResource(
      when {
        // Checked first, so brauchtUnterschrift only matters on the last step.
        !uiState.value.istLetzte -> R.string.dokumente_weiter
        uiState.value.brauchtUnterschrift -> R.string.dokumente_fertig
        else -> R.string.dokumente_bestaetigen
      },
    ),
  )
}
