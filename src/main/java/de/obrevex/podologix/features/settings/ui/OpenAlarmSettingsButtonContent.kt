/*
 * Renders the text inside the reminders button that opens the alarm settings: a single Gb.b text
 * built from the settings_reminders_open_alarm_settings string, with every other argument left at
 * null, zero or false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import de.obrevex.podologix.R
import obf.*

internal object OpenAlarmSettingsButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // changed = 0x10 masks to 16 and may return early through x() and N(), while 0x11 masks to
        // 17 and always draws the text.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        Gb.b(
            androidx.work.impl.x_2.Q(composer, R.string.settings_reminders_open_alarm_settings),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0, 0, 131070,
        )
    }
}
