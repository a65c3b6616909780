package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.work.impl.x_2
import resources.R.string as CalDavStringRes

/**
 * Content for change password close button.
 */
object ChangePasswordCloseButtonLabel : (RowScope, Composer, Int) -> Unit {
    /**
     * Stateless singleton label for closing the change-password dialog. The RowScope parameter is
     * ignored. A plain function value, as lambda_4's wrapper calls it (see ChangePasswordCancelButtonLabel).
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Gb.b(x_2.Q(composer, CalDavStringRes.caldav_change_password_close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
    }
}
