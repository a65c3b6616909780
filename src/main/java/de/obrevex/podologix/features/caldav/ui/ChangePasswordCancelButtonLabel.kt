package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.work.impl.x_2
import resources.R.string as CalDavStringRes

/**
 * Content for change password cancel button.
 */
object ChangePasswordCancelButtonLabel : (RowScope, Composer, Int) -> Unit {
    /**
     * Stateless singleton label for cancelling the password change dialog. The RowScope parameter
     * is ignored. It takes its composer as a plain function value (lambda_5 of CalDavComposableSingletons hands
     * it to the dismiss button): an object implementing the composable type lacks the three-argument bridge.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Gb.b(x_2.Q(composer, CalDavStringRes.caldav_change_password_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
    }
}
