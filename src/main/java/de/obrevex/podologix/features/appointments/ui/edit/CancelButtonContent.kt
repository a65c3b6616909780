/*
 * Supplies a button row's content lambda: unless Compose reports that this call may be skipped, it
 * resolves the appointment-cancel string resource through x_2.Q and passes the result to Gb.b.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.work.impl.x_2
import resources.Strings

object CancelButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButton: RowScope, composer: Composer, changed: Int) {
        // Skipping happens only when the low bit is clear, bit 0x10 is set and the composer
        // permits it; any other mask re-emits the content.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Gb.b(x_2.Q(composer, Strings.appointment_action_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
