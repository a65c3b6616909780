/*
 * Passes the x_2.Q result for the prescriptions_action_cancel key to Gb.b. It does so from a
 * function over RowScope whose scope argument is never read.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import app.prescription.PrescriptionStrings

object CancelTextButton : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, dirty: Int) {
        // Any masked dirty value other than 0b0001_0000 runs the body. With exactly 0b0001_0000 it
        // runs only if x() is false; otherwise N() is called.
        if ((dirty and 0b0001_0001) != 0b0001_0000 || !(composer as y_2).x()) {
            Gb.b(
                x_2.Q(composer, PrescriptionStrings.prescriptions_action_cancel),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        } else (composer as y_2).N()
    }
}
