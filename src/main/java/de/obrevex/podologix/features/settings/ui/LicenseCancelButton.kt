/*
 * A stateless function object supplying the cancel label of the license-activation dialog. It
 * passes the string for settings_license_activate_dialog_cancel to Gb.b with default-valued
 * arguments and a fixed trailing 131070.
 */
package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.material3.Gb
import app.strings.StringIds

object LicenseCancelButton :
    (androidx.compose.foundation.layout.N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override operator fun invoke(buttonScope: androidx.compose.foundation.layout.N1_2, composer: androidx.compose.runtime.r, changed: Int) {
        val dirty = changed
        // The skip test needs (changed and 0x11) to be exactly 16, as with changed 0x10. Only then
        // can x() end the call early through N().
        if (dirty and 0x11 == 16) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        Gb.b(
            androidx.work.impl.x_2.Q(composer, StringIds.settings_license_activate_dialog_cancel),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0,
            0,
            131070,
        )
    }
}
