/*
 * A stateless label for a button row that ignores its RowScope and shows a Text built by x_2.Q
 * from the current composer and the caldav_change_password_button id in resources.R.
 */
package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.work.impl.x_2
import resources.R.string as CalDavStringRes

/**
 * Content for change password button.
 */
object ChangePasswordButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = x_2.Q(currentComposer, CalDavStringRes.caldav_change_password_button))
    }
}
