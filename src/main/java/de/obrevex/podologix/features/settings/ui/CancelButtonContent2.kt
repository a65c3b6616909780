/*
 * Implements a three-argument function object that, unless it returns early, fetches the
 * settings_license_activate_dialog_cancel string through x_2.Q and passes it with fixed arguments
 * to Gb.b, using the second parameter as the composer throughout.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.Gb
import app.strings.StringIds
import obf.*

object CancelButtonContent2: (androidx.compose.foundation.layout.N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        buttonScope: androidx.compose.foundation.layout.N1_2,
        label: androidx.compose.runtime.r,
        i: Int,
    ) {
        // The early return can happen only when bit 0 of i is clear and bit 4 is set, for example
        // i = 16.
        if ((i and 17) == 16) {
            val composer = label as androidx.compose.runtime.y_2
            if (composer.x()) {
                composer.N()
                return
            }
        }
        Gb.b(
                androidx.work.impl.x_2.Q(label, StringIds.settings_license_activate_dialog_cancel),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                label, 0, 0, 131070
        )
    }
}
