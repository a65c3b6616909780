/*
 * Supplies a content lambda that takes a text-button scope and a composer. invoke passes
 * Strings.appointment_action_cancel and the composer to x_2.Q, then hands the result to Gb.b.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import resources.Strings

internal object CancelActionButtonContent : (N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(textButtonScope: N1_2, composer: androidx.compose.runtime.r, changed: Int) {
        // Only the first argument and the composer vary here; every other argument is a fixed
        // constant, and CancelDialogButtonContent makes exactly the same call.
        Gb.b(
            androidx.work.impl.x_2.Q(composer, Strings.appointment_action_cancel),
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
