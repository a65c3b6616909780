/*
 * Object used as a row-scope composable lambda. Unless the skip check applies, it passes the
 * dokumente_abbrechen resource id to x_2.Q and hands the resulting string to Gb.b, leaving every
 * other argument at its default.
 */
package de.obrevex.podologix.features.dokumente.ui

import obf.*
import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import resources.R.string as StringRes

object CancelButtonLabel : (N1_2, r, Int) -> Unit {
    override fun invoke(
        rowScope: N1_2,
        composer: r,
        changed: Int,
    ) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val string = x_2.Q(composer, StringRes.dokumente_abbrechen)
        Gb.b(
            string,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }
}
