/*
 * Draws a button's content as a composable function object with no fields: the localized
 * backup-key close label, with every other Gb.b argument passed as zero, null or false.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import app.strings.StringIds as Strings
import obf.*

object BackupKeyCloseButton : (N1_2, r, Int) -> Unit {
    override fun invoke(button: N1_2, composer: r, changed: Int) {
        // Returns early, calling N() and drawing nothing, when changed has bit 4 set, bit 0 clear,
        // and x() is true.
        if ((changed and 0x11) == 0x10 && (composer as y_2).x()) {
            composer.N()
            return
        }
        Gb.b(
            x_2.Q(composer, Strings.settings_backup_key_close), null, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
        )
    }
}
