/*
 * Lays out one selectable chip per entry of BackupReminder.INTERVALL_AUSWAHL inside a flow row. A
 * chip is marked selected when its value equals intervallTage. Each chip's click handler is a
 * BackupDelayedAction of kind 0, kept by the composer and rebuilt only when the callback or
 * interval changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.backup.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.N0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import de.obrevex.podologix.features.backup.api.BackupReminder
import obf.*

class IntervalChipsContent(
    private val intervallTage: Int,
    private val onIntervallChange: (Int) -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {

    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this content
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val intervals = BackupReminder.INTERVALL_AUSWAHL
        val selectedDays = intervallTage
        val onChange = onIntervallChange
        for (intervalDays in intervals) {
            // Example: with intervallTage 7, only an entry of 7 is selected. If no entry equals
            // intervallTage, no chip is selected, and duplicate entries would each be selected.
            val selected = selectedDays == intervalDays
            val composerImpl = composer as ComposerImpl
            // Every iteration uses the same key, -1184845454, closed by p(false) once the handler
            // is settled.
            composerImpl.T(-1184845454)
            // The click handler is remembered and only recreated when its inputs change
            val invalid = composerImpl.g(onChange) or composerImpl.e(intervalDays)
            var onClick = composerImpl.H()
            // Composer.Empty means nothing is stored yet, so the first pass builds a handler too.
            if (invalid || onClick === Composer.Empty) {
                onClick = BackupDelayedAction(onChange, intervalDays, 0)
                composerImpl.e0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val chipClick = onClick as () -> Unit
            composerImpl.p(false)
            // The chip gets the selection flag, the remembered click and ReminderText for this
            // interval, passed through h_2.e under key -1613527890.
            N0_2.c(
                selected, chipClick,
                androidx.compose.runtime.internal.h_2.e(-1613527890, ReminderText(intervalDays), composerImpl),
                null, false, null, null, null, null, null, null, null, composerImpl, 384, 0, 4088
            )
        }
    }

    // selectInterval returns whatever onIntervallChange returns, typed as Any.
    companion object {
        /** A chip's click (BackupDelayedAction kind 0): hands the chip's interval to the callback. */
        @JvmStatic
        fun selectInterval(intervalDays: Int, onIntervallChange: (Int) -> Unit): Any = onIntervallChange(intervalDays)
    }
}
