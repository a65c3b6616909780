/*
 * Row content with one Text that shows the localized label for opening the alarm settings. It
 * holds no state and handles no clicks itself.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

internal object SettingsOpenAlarmButtonContent {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(StringIds.settings_reminders_open_alarm_settings),
        )
    }
}
