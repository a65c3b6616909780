/*
 * Provides the row content for the confirm action: when the changed mask and the composer both
 * allow a skip, it jumps to the group end; otherwise it passes Strings.appointment_action_confirm
 * through x_2.Q into Gb.b.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.work.impl.x_2
import resources.Strings

object ConfirmButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Gb.b(x_2.Q(composer, Strings.appointment_action_confirm), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
