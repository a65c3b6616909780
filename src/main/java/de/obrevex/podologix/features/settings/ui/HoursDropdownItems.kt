/*
 * Emits one dropdown entry for each value in options, in list order, each labelled through
 * RemindersHoursLambda(hours). An empty list yields no entries, and repeated values yield repeated
 * entries. A click reports the chosen count through onHoursBeforeChange and then sets
 * expandedState to false.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.A_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.h_2
import androidx.compose.runtime.y_2
import obf.*

class HoursDropdownItems(
    private val options: List<Int>,
    private val onHoursBeforeChange: (Int) -> Unit,
    private val expandedState: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(dropdownScope: ColumnScope, composer: Composer, changed: Int) {
        // With changed = 16 the early exit through x() and N() is possible; changed = 17 also has
        // bit 0x01 set, so every entry is emitted.
        if (changed and 0x11 == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }

        for (hours in options) {
            val text = h_2.e(705942974, RemindersHoursLambda(hours), composer)
            val composerImpl = composer as y_2
            composerImpl.T(-673965030)
            // The two checks are combined, so a new click lambda is built when either
            // onHoursBeforeChange or hours is reported as changed, as well as in the
            // Composer.Empty case.
            val inputsChanged = composerImpl.g(onHoursBeforeChange) or composerImpl.e(hours)
            var onClick = composerImpl.H()
            if (inputsChanged || onClick == Composer.Empty) {
                onClick = { selectHoursOption(onHoursBeforeChange, hours, expandedState) }
                composerImpl.e0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = onClick as () -> Unit
            composerImpl.p(false)
            A_2.b(text, clickAction, null, null, null, false, null, null, null, composerImpl, 6, 508)
        }
    }

    companion object {
        private fun selectHoursOption(
            onHoursBeforeChange: (Int) -> Unit,
            hours: Int,
            expandedState: MutableState<Boolean>,
        ) {
            onHoursBeforeChange.invoke(hours)
            expandedState.value = false
        }
    }
}
