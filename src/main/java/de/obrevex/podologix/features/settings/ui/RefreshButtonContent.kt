/*
 * Fills the license refresh button with an indicator and a label, picking the indicator from the
 * refreshInProgress flag given at construction. While in progress, y8.b gets a modifier built with
 * 18f, stroke 2f and colour field a from the value read through k for c1_2.a; otherwise F5.b gets
 * W_2.l(). The label follows in both states.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.material3.y8
import obf.*
import resources.Strings

/**
 * Refresh button content - shows a spinner while refreshing, an icon otherwise, followed by the label.
 */
class RefreshButtonContent(private val refreshInProgress: Boolean) :
    (androidx.compose.foundation.layout.N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        outlinedButtonScope: androidx.compose.foundation.layout.N1_2,
        composer: androidx.compose.runtime.r,
        i: Int
    ) {
        if (((i and 17) == 16) && (composer as androidx.compose.runtime.y_2).x()) {
            composer.N()
            return
        }

        val isRefreshing = refreshInProgress
        // The branch keys 1324966991 and 1325220912 differ from each other and from those in
        // PayPalButtonContent, while the rest of the layout matches that class apart from the
        // colour field and the icon source.
        if (isRefreshing) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            composerImpl.T(1324966991)
            y8.b(
                androidx.compose.foundation.layout.P1_2
                    .l(
                        androidx.compose.ui.u_2.a_3,
                        18f
                    ),
                (composerImpl.k(
                    androidx.compose.material3.c1_2.a
                ) as androidx.compose.material3.Z0).a,
                2f,
                0L,
                0,
                composerImpl,
                390,
                24
            )
            composerImpl.p(false)
        } else {
            val composerImpl = composer as androidx.compose.runtime.y_2
            composerImpl.T(1325220912)
            F5.b(
                kotlinx.serialization.json.internal.W_2.l(),
                null,
                null,
                0L,
                composerImpl,
                48,
                12
            )
            composerImpl.p(false)
        }
        // The label's string id comes from resources.Strings, not the app.strings.StringIds alias
        // the other files import, and it is placed after the indicator with a modifier built from
        // 8f.
        Gb.b(
            androidx.work.impl.x_2.Q(composer, Strings.settings_license_refresh),
            androidx.compose.foundation.layout.b_2.w(
                androidx.compose.ui.u_2.a_3,
                8f,
                0.0f,
                0.0f,
                0.0f,
                14
            ),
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
            48,
            0,
            131068
        )
    }
}
