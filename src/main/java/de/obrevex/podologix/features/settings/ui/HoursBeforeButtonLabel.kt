/*
 * Supplies a button's label content: formats the hours-before string resource with the current
 * hoursBefore value and passes the result to Gb.b, after the usual skip check.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.work.impl.x_2

class HoursBeforeButtonLabel(
    private val hoursBefore: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // hoursBefore is the single format argument; for 24, the resource is formatted with 24.
        Gb.b(x_2.P(app.strings.StringIds.settings_sms_reminders_hours_before_value, arrayOf<Any>(hoursBefore), composer),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
