/*
 * Gives Gb.b the x_2.Q value for prescription_action_clear_date, the only key in this package
 * spelled with singular prescription.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import app.prescription.PrescriptionStrings

object ClearDateTextButton : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, dirty: Int) {
        // For dirty 0b0000_0001 the masked value 0b0000_0001 differs from 0b0001_0000, so Gb.b is
        // reached without calling x(), because || short-circuits.
        if ((dirty and 0b0001_0001) != 0b0001_0000 || !(composer as y_2).x()) {
            Gb.b(
                x_2.Q(composer, PrescriptionStrings.prescription_action_clear_date),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        } else (composer as y_2).N()
    }
}
