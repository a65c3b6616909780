/*
 * Holds a minute count and, when invoked, formats settings_reminders_minutes_before_value with it
 * through x_2.P and passes the result to Gb.b; the early-return check is the same as in
 * CancelButtonContent2.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.Gb
import app.strings.StringIds
import obf.*

class MinutesBeforeLabel(private val minutesBefore: Int): (androidx.compose.foundation.layout.N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        buttonScope: androidx.compose.foundation.layout.N1_2,
        label: androidx.compose.runtime.r,
        i: Int,
    ) {
        if ((i and 17) == 16) {
            val composer = label as androidx.compose.runtime.y_2
            if (composer.x()) {
                composer.N()
                return
            }
        }
        // minutesBefore is the only format argument, so a value of 15 reaches x_2.P as
        // arrayOf(15).
        Gb.b(
                androidx.work.impl.x_2.P(StringIds.settings_reminders_minutes_before_value, arrayOf<Any>(minutesBefore), label),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                label, 0, 0, 131070
        )
    }
}
