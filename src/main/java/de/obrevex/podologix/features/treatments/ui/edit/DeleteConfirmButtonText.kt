/*
 * Renders the localized treatments confirm label as Material text for the confirm button of the
 * image delete dialog, with that button's RowScope.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.StringResources

object DeleteConfirmButtonText {
  @Composable
  operator fun invoke(textButton: RowScope) {
    Text(text = stringResource(StringResources.treatments_action_confirm))
  }
}
