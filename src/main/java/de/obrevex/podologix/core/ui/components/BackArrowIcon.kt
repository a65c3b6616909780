/*
 * Draws the auto-mirrored ArrowBack icon by passing it to F5.b with a null second argument; as a
 * stateless object, one instance serves every caller, and it returns early only when (changed and
 * 3) == 2 and x() is true.
 */
package de.obrevex.podologix.core.ui.components

import obf.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.F5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2

object BackArrowIcon : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 3) == 2) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        F5.b(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
    }
}
