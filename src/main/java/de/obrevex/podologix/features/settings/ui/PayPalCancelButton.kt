/*
 * Draws the PayPal cancel button's content. While checkout is running, an 18-size progress
 * indicator comes before the localized cancel label.
 */
package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.foundation.layout.N1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.material3.y8
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.u_2
import androidx.work.impl.x_2
import app.strings.StringIds as Strings

/**
 * The flag is fixed per instance and invoke reads no other state, so the indicator follows the
 * value the caller passed when building it.
 */
class PayPalCancelButton(
    private val payPalCheckoutInProgress: Boolean,
) : (N1_2, r, Int) -> Unit {
    override fun invoke(outlinedButton: N1_2, composer: r, changed: Int) {
        if ((changed and 0x11) == 0x10 && (composer as y_2).x()) {
            composer.N()
            return
        }
        val composerImpl = composer as y_2
        // T and p(false) bracket the conditional indicator whether or not it is emitted.
        composerImpl.T(458727945)
        // Progress indicator shown while the PayPal checkout is running
        if (payPalCheckoutInProgress) {
            y8.b(
                P1_2.l(u_2.a_3, 18f),
                (composerImpl.k(c1_2.a) as Z0).a,
                2f,
                0L,
                0,
                composerImpl,
                390,
                24
            )
        }
        composerImpl.p(false)
        // The label gets the 8 padding argument, which separates it from the indicator when that
        // is shown.
        val text = x_2.Q(composerImpl, Strings.settings_license_paypal_cancel_button)
        Gb.b(
            text, androidx.compose.foundation.layout.b_2.w(u_2.a_3, 8f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068
        )
    }
}
