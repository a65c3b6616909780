/*
 * Passes the confirm string from x_2.Q to Gb.b, with a third argument read from the composer
 * instead of 0L.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import app.prescription.PrescriptionStrings

object ConfirmTextButtonThemed : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, dirty: Int) {
        if ((dirty and 0b0001_0001) != 0b0001_0000 || !(composer as y_2).x()) {
            // The third argument is field w of the Z0 that k returns for c1_2.a; the cast throws
            // if k yields another type. The last argument here is 131066.
            Gb.b(
                x_2.Q(composer, PrescriptionStrings.prescriptions_action_confirm),
                null, ((composer as y_2).k(c1_2.a) as Z0).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null,
                composer, 0, 0, 131066,
            )
        } else (composer as y_2).N()
    }
}
