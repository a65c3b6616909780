/*
 * Calls j4.b with a DatePickerState supplied by the caller, from a function over a ColumnScope
 * that is not read.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.j4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2

/**
 * The state is stored, not created here, so j4.b receives on every run the same instance the
 * caller holds.
 */
class IssueDatePickerDialog(internal val ausstellungsdatumPickerState: DatePickerState) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, dirty: Int) {
        if ((dirty and 0b0001_0001) != 0b0001_0000 || !(composer as y_2).x()) {
            j4.b(ausstellungsdatumPickerState, null, null, null, null, false, null, composer, 0, 126)
        } else (composer as y_2).N()
    }
}
