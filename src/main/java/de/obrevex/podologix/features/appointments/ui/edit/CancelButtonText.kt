/*
 * Renders the cancel button's label. The appointment_action_cancel string from StringResources is
 * resolved through x_2.Q with the current composer and passed to Gb.b, with every other argument
 * left at null, zero or false.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import resources.StringResources

/**
 * Text of the cancel button.
 */
object CancelButtonText : (N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(scope: N1_2, composer: androidx.compose.runtime.r, changed: Int) {
        // With changed and 0x11 equal to 0x10 the body may return early when x() is true; any
        // other result, such as 0x11 or 0, always reaches Gb.b.
        if ((changed and 0x11) == 0x10) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }

        Gb.b(
            androidx.work.impl.x_2.Q(composer, StringResources.appointment_action_cancel),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070,
        )
    }
}
