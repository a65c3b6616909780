/*
 * Shows a single Text label in a row, with its content taken from x_2.Q given the current composer
 * and the notification-permission string id.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.work.impl.x_2
import app.strings.StringIds

/**
 * Beschriftung des Buttons zum Anfordern der Benachrichtigungs-Berechtigung.
 */
@Composable
internal fun RowScope.NotificationPermissionButton() {
    Text(
        text = x_2.Q(currentComposer, StringIds.settings_reminders_request_notification_permission),
    )
}
