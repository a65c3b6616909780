package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.work.impl.x_2
import res.StringResources

/**
 * Dismiss label showing the cancel text; the RowScope parameter is not used.
 */
object DismissButtonText : (RowScope, Composer, Int) -> Unit {
  // A TextButton's content (EditComposables wraps it as a composable lambda), so in the compiled form.
  override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
    if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
    else Gb.b(x_2.Q(composer, StringResources.treatments_action_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
  }
}
