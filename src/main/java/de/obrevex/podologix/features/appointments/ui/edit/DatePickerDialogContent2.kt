/*
 * Supplies the body of a date picker dialog as one j4.b call that receives datePickerState, with
 * null or false for every other option. The body is skipped under the same 0x11 mask check used by
 * the other content classes.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.j4
import androidx.compose.material3.k4
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2

class DatePickerDialogContent2(
    private val datePickerState: k4,
) : (c0_2, r, Int) -> Unit {
    override fun invoke(DatePickerDialog: c0_2, Composer: r, changed: Int) {
        if ((changed and 0x11) == 16) {
            val skippingComposer = Composer as y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        j4.b(datePickerState, null, null, null, null, false, null, Composer, 0, 126)
    }
}
