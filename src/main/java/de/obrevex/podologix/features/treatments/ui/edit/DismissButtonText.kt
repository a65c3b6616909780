package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.StringResources

/**
 * Dismiss label showing the cancel text; the RowScope parameter is not used.
 */
object DismissButtonText {
  @Composable
  operator fun invoke(textButton: RowScope) {
    Text(text = stringResource(StringResources.treatments_action_cancel))
  }
}
