/*
 * Supplies the content lambda for a confirm action. Unless it takes the same early exit as the
 * cancel content, it calls Gb.b with the text for treatments_action_confirm. It also passes the w
 * field of the Z0 value read through c1_2.a, and leaves the other arguments at zero, null or
 * false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import obf.*
import res.StringResources

object ConfirmButtonContent : (N1_2, Composer?, Int) -> Unit {
    override fun invoke(
        textButton: N1_2,
        composer: Composer?,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16) {
            val impl = composer as ComposerImpl
            if (impl.x()) {
                impl.N()
                return
            }
        }
        val text = androidx.work.impl.x_2.Q(composer, StringResources.treatments_action_confirm)
        // The Z0 value is read from the composer on each call, so Gb.b gets whatever c1_2.a
        // provides where this lambda runs. Its last argument is 131066, not the 131070 used by the
        // cancel content.
        val localColorScheme = c1_2.a
        Gb.b(
            text,
            null,
            ((composer as ComposerImpl).k(localColorScheme) as Z0).w,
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
            131066,
        )
    }
}
