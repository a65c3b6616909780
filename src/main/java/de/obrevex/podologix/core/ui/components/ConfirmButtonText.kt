/*
 * Shows a fixed confirm label: unless it returns early, it passes confirmText as the first
 * argument to Gb.b together with the composer and never reads the RowScope it is invoked with.
 */
package de.obrevex.podologix.core.ui.components

import obf.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2

class ConfirmButtonText(private val confirmText: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        Gb.b(
            confirmText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070,
        )
    }
}
