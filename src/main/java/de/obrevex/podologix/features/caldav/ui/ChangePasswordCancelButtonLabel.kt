package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.work.impl.x_2
import resources.R.string as CalDavStringRes

/**
 * Content for change password cancel button.
 */
object ChangePasswordCancelButtonLabel : @Composable (RowScope) -> Unit {
    /**
     * Stateless singleton label for cancelling the password change dialog. The RowScope parameter
     * is ignored.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = x_2.Q(currentComposer, CalDavStringRes.caldav_change_password_cancel))
    }
}
