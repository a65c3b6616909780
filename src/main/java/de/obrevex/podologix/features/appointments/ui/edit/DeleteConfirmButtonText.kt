/*
 * Renders the delete confirmation label. The appointment_delete_confirm string from
 * StringResources is resolved through x_2.Q and passed to Gb.b, with colour w of the Z0 scheme
 * read through c1_2.a and the other arguments left at null, zero or false.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import obf.*
import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import resources.StringResources

/**
 * Text of the delete confirmation button.
 */
object DeleteConfirmButtonText : (N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(scope: N1_2, composer: androidx.compose.runtime.r, changed: Int) {
        if ((changed and 0x11) == 0x10) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }

        val text = androidx.work.impl.x_2.Q(composer, StringResources.appointment_delete_confirm)
        val colorScheme = c1_2.a
        // This call differs from CancelButtonText by its colour argument and by its final int,
        // 131066 rather than 131070.
        Gb.b(
            text,
            null,
            ((composer as androidx.compose.runtime.y_2).k(colorScheme) as Z0).w,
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
