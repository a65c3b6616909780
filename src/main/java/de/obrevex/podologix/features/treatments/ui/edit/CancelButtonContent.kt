/*
 * Supplies the content lambda for a cancel action. Unless it takes the early exit, it calls Gb.b
 * once with the text looked up for treatments_action_cancel. Every other argument is left at zero,
 * null or false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import obf.*
import res.StringResources

object CancelButtonContent : (N1_2, Composer?, Int) -> Unit {
    override fun invoke(
        textButton: N1_2,
        composer: Composer?,
        changed: Int,
    ) {
        // The early exit happens only when the masked flags equal 16 and impl.x() returns true.
        // impl.N() is then called and Gb.b is not reached.
        if ((changed and 0x11) == 16) {
            val impl = composer as ComposerImpl
            if (impl.x()) {
                impl.N()
                return
            }
        }
        Gb.b(
            androidx.work.impl.x_2.Q(composer, StringResources.treatments_action_cancel),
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
            131070,
        )
    }
}
