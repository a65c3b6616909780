/*
 * A stateless label for a button row showing a Text built by x_2.Q from the caldav_import_now id,
 * which comes from de.obrevex.podologix.R rather than resources.R.
 */
package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.work.impl.x_2
import de.obrevex.podologix.R.string as CalDavStringRes

/**
 * Content for import now button.
 */
object ImportNowButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = x_2.Q(currentComposer, CalDavStringRes.caldav_import_now))
    }
}
