/*
 * Wraps a k4 state in a content lambda for a date picker dialog. On each call that does not take
 * the early exit, it forwards that state to j4.b.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.treatments.ui.edit

import obf.*
import androidx.compose.material3.j4
import androidx.compose.material3.k4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/**
 * Every call passes the same k4 instance given here, so a fresh lambda is not needed to reach that
 * state.
 */
class DatePickerDialogContent2(
    private val datePickerState: k4,
) : (androidx.compose.foundation.layout.c0_2, Composer?, Int) -> Unit {
    override fun invoke(
        datePickerDialog: androidx.compose.foundation.layout.c0_2,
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
        j4.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
    }
}
