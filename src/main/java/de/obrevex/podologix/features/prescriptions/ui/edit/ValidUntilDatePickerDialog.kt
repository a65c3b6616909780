/*
 * Forwards the caller's gueltigBisPickerState to j4.b as dialog content, leaving the c0_2 receiver
 * unused. The call is skipped when changed masked with 0x11 equals 16 and x() returns true.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.j4
import androidx.compose.material3.k4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class ValidUntilDatePickerDialog(
    private val gueltigBisPickerState: k4,
) : (c0_2, Composer, Int) -> Unit {
    override fun invoke(
        datePickerDialog: c0_2,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.N()
        } else {
            j4.b(gueltigBisPickerState, null, null, null, null, false, null, composer, 0, 126)
        }
    }
}
