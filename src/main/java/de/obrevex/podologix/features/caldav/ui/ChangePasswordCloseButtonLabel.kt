package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.work.impl.x_2
import resources.R.string as CalDavStringRes

/**
 * Content for change password close button.
 */
object ChangePasswordCloseButtonLabel : @Composable (RowScope) -> Unit {
    /**
     * Stateless singleton label for closing the change-password dialog. The RowScope parameter is
     * ignored.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = x_2.Q(currentComposer, CalDavStringRes.caldav_change_password_close))
    }
}
