/*
 * Button content that switches on a flag fixed at construction. While a password change is in
 * progress, it shows an 18 dp spinner with a 2 dp stroke in the theme's onPrimary colour.
 * Otherwise it shows a Text with the confirm-action string. invoke ignores the RowScope and calls
 * the stored composable lambda as a plain (Composer, Int) function, passing 0 as the changed
 * flags.
 */
package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import resources.R.string as CalDavStringRes

/**
 * Content for change password confirm button.
 */
class ChangePasswordConfirmButtonContent(
    private val passwordChangeInProgress: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    /** A plain function value, as ChangePasswordDialogContent's `h_2.e` wrapper calls it: it runs [content]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, 0)

    /**
     * The lambda captures the constructor value, so showing a different state needs a new
     * instance.
     */
    private val content: @Composable () -> Unit = {
        if (passwordChangeInProgress) {
            val spinnerColor = MaterialTheme.colorScheme.onPrimary
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = spinnerColor,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = x_2.Q(
                    currentComposer,
                    CalDavStringRes.caldav_change_password_confirm_action
                )
            )
        }
    }
}
