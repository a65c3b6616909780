/*
 * Emits, via Gb.b, the x_2.Q value for prescriptions_action_cancel, as a RowScope function that
 * ignores its scope.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import app.prescription.PrescriptionStrings

object CancelTextButtonAlt : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, dirty: Int) {
        // Masking keeps bits 0 and 4. Dirty 0b0001_0001 runs the body, dirty 0b0001_0000 runs it
        // only when x() returns false, and otherwise N() replaces it.
        if ((dirty and 0b0001_0001) != 0b0001_0000 || !(composer as y_2).x()) {
            Gb.b(
                x_2.Q(composer, PrescriptionStrings.prescriptions_action_cancel),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        } else (composer as y_2).N()
    }
}
