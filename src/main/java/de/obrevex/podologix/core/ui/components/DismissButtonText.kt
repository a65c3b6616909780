/*
 * Mirrors ConfirmButtonText for dismissText: unless it returns early, dismissText goes to Gb.b as
 * the first argument with the same remaining arguments, and the RowScope receiver goes unused.
 */
package de.obrevex.podologix.core.ui.components

import obf.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2

class DismissButtonText(private val dismissText: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(outlinedButtonScope: RowScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        Gb.b(
            dismissText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070,
        )
    }
}
