package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

/**
 * Label of the button that acknowledges a scheduled account deletion.
 */
val DeleteAccountScheduledOkContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringIds.settings_delete_account_scheduled_ok))
}
