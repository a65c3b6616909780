/*
 * Builds the content of the two-factor disable button: the label, led by a small spinner while
 * disabling is in progress.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringIds

internal fun TwoFactorDisableButton(inProgress: Boolean): @Composable RowScope.() -> Unit = {
    if (inProgress) {
        // No icon stands in when idle, so only the label shows. The spinner sits directly before
        // the text with no padding between them.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
    }
    Text(stringResource(StringIds.settings_two_factor_disable_action))
}
