/*
 * Builds the confirm label of the license dialog. While inProgress is true, y8.b is composed first
 * with a P1_2.l modifier of 18f and the value b read through composerImpl.k(c1_2.a). The confirm
 * string from settings_license_play_dialog_confirm follows in every case.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.Gb
import androidx.compose.material3.y8
import app.strings.StringIds
import obf.*

class ConfirmButtonContent(private val inProgress: Boolean) :
    (androidx.compose.foundation.layout.N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override operator fun invoke(buttonScope: androidx.compose.foundation.layout.N1_2, composer: androidx.compose.runtime.r, changed: Int) {
        val dirty = changed
        // The body is skipped only when (changed and 0x11) equals 16 and x() then returns true, in
        // which case N() replaces all further work.
        if (dirty and 0x11 == 16) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val composerImpl = composer as androidx.compose.runtime.y_2
        // T with this fixed key runs before the if and p(false) after it on both paths, so the
        // pair stays balanced whether or not inProgress holds. Moving either call into the branch
        // would unpair them.
        composerImpl.T(2098474560)
        if (inProgress) {
            y8.b(
                androidx.compose.foundation.layout.P1_2.l(
                    androidx.compose.ui.u_2.a_3,
                    18f,
                ),
                (composerImpl.k(androidx.compose.material3.c1_2.a) as androidx.compose.material3.Z0).b,
                2f,
                0L,
                0,
                composerImpl,
                390,
                24,
            )
        }
        composerImpl.p(false)
        Gb.b(
            androidx.work.impl.x_2.Q(composerImpl, StringIds.settings_license_play_dialog_confirm),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl,
            0,
            0,
            131070,
        )
    }
}
