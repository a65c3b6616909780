/*
 * Fills the PayPal checkout button with an indicator followed by a label, choosing the indicator
 * from a Boolean fixed at construction. While a checkout is in progress, y8.b receives a modifier
 * built with 18f, stroke width 2f and colour field b read through k from c1_2.a; otherwise F5.b
 * receives the value from W_2.k(). The label with settings_license_paypal_button is emitted after
 * either branch.
 */
package de.obrevex.podologix.features.settings.ui

import obf.*
import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.material3.y8
import app.strings.StringIds as Strings

/**
 * PayPal checkout button content - shows a spinner while busy, an icon otherwise, followed by the label.
 */
class PayPalButtonContent(private val payPalCheckoutInProgress: Boolean) :
    (androidx.compose.foundation.layout.N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        buttonScope: androidx.compose.foundation.layout.N1_2,
        composer: androidx.compose.runtime.r,
        i: Int
    ) {
        // If i and 17 give 16 and x() is true, N() is called and neither the indicator nor the
        // label is emitted.
        if (((i and 17) == 16) && (composer as androidx.compose.runtime.y_2).x()) {
            composer.N()
            return
        }

        val isCheckingOut = payPalCheckoutInProgress
        // Each branch starts with T and its own key, 1327616189 or 1327918656, and ends with
        // p(false), so the two branches never share a key.
        if (isCheckingOut) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            composerImpl.T(1327616189)
            y8.b(
                androidx.compose.foundation.layout.P1_2
                    .l(
                        androidx.compose.ui.u_2.a_3,
                        18f
                    ),
                (composerImpl.k(
                    androidx.compose.material3.c1_2.a
                ) as androidx.compose.material3.Z0).b,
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
            composerImpl.T(1327918656)
            F5.b(
                kotlinx.serialization.json.internal.W_2.k(),
                null,
                null,
                0L,
                composerImpl,
                48,
                12
            )
            composerImpl.p(false)
        }
        // Unlike the cancel-button labels, this one passes a modifier built from 8f as its second
        // argument, together with 48 and 131068 in place of 0 and 131070.
        Gb.b(
            androidx.work.impl.x_2.Q(composer, Strings.settings_license_paypal_button),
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
