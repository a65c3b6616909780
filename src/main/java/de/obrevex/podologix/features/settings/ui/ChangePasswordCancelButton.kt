/*
 * A stateless function object that supplies the change-password cancel label. It resolves
 * StringIds.settings_change_password_cancel through x_2.Q and hands it to Gb.b with default-valued
 * arguments and a fixed trailing 131070.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.Gb
import app.strings.StringIds
import obf.*

object ChangePasswordCancelButton :
    (androidx.compose.foundation.layout.N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override operator fun invoke(buttonScope: androidx.compose.foundation.layout.N1_2, composer: androidx.compose.runtime.r, changed: Int) {
        val dirty = changed
        // Masking with 0x11 keeps two bits, and a result of 16 means 0x10 is set and 0x01 is
        // clear. For example, changed 0x10 gives 16 and may skip, while 0x11 gives 17 and always
        // runs the body.
        if (dirty and 0x11 == 16) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        Gb.b(
            androidx.work.impl.x_2.Q(composer, StringIds.settings_change_password_cancel),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0,
            0,
            131070,
        )
    }
}
