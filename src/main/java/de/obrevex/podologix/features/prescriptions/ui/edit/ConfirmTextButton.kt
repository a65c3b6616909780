/*
 * Passes the x_2.Q value for prescriptions_action_confirm to Gb.b, from a RowScope function whose
 * scope is never used.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import app.prescription.PrescriptionStrings

object ConfirmTextButton : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, dirty: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((dirty and 0b0001_0001) != 0b0001_0000 || !(composer as y_2).x()) {
            // Every other Gb.b argument is null, zero or false, with 131070 last, so only the
            // first argument depends on the string key.
            Gb.b(
                x_2.Q(composer, PrescriptionStrings.prescriptions_action_confirm),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        } else (composer as y_2).N()
    }
}
