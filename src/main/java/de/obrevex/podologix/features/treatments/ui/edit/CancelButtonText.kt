package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.StringResources

/**
 * Cancel label for an edit dialog; the RowScope parameter is not used.
 */
object CancelButtonText {
  @Composable
  operator fun invoke(textButton: RowScope) {
    Text(text = stringResource(StringResources.treatments_action_cancel))
  }
}
