/*
 * Emits one menu entry per duration, in list order, and nothing when the list is empty. Each entry
 * is labeled by DurationText(duration) and clicks through a remembered DurationMenuItemsAction.
 * selectDuration calls onDurationChange before setting expanded to false, so the callback runs
 * while the menu is still marked open.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.c0_2
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.internal.h_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2

class DurationMenuItems(
    private val durations: List<Int>,
    private val onDurationChange: (Int) -> Unit,
    private val expanded: F0_2<Boolean>,
) : (c0_2, r, Int) -> Unit {

    companion object {
        /** Selects a duration: applies it and closes the menu. */
        @JvmStatic
        fun selectDuration(onDurationChange: (Int) -> Unit, duration: Int, expanded: F0_2<Boolean>) {
            onDurationChange(duration)
            expanded.setValue(false)
        }
    }

    override fun invoke(
        ExposedDropdownMenuScope: c0_2,
        Composer: r,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16) {
            val skippingComposer = Composer as y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        // Every iteration uses the same group key. Each entry therefore keeps its own handler only
        // through its position in the sequence of remembered slots.
        for (duration in durations) {
            val content = h_2.e(372427942, DurationText(duration), Composer)
            val composerImpl = Composer as y_2
            composerImpl.T(-139537397)
            // The handler is rebuilt when g(onDurationChange) or e(duration) returns true, or on
            // the first pass. expanded is not compared, so a new expanded instance alone does not
            // rebuild it.
            val changedInputs = composerImpl.g(onDurationChange) or composerImpl.e(duration)
            var rememberedValue = composerImpl.H()
            if (changedInputs || rememberedValue === r.a.getEmpty()) {
                rememberedValue = DurationMenuItemsAction(onDurationChange, duration, expanded, 0)
                composerImpl.e0(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            composerImpl.p(false)
            androidx.compose.material3.A_2.b(content, onClick, null, null, null, false, null, null, null, composerImpl, 6, 508)
        }
    }
}
