/*
 * Builds the content of the Play billing button: a small spinner while billing runs, otherwise an
 * icon, then the button label.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.internal.W_2
import app.strings.StringIds

/**
 * The progress flag is captured when the lambda is made, so the caller must call this again to
 * switch between spinner and icon.
 */
internal fun PlayBillingButton(playBillingInProgress: Boolean): @Composable RowScope.() -> Unit = {
    if (playBillingInProgress) {
        // At 18 dp with onPrimary colour, the spinner takes the icon's place on a filled button.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
    } else {
        Icon(W_2.k(), contentDescription = null)
    }
    Text(
        text = stringResource(StringIds.settings_license_play_button),
        modifier = Modifier.padding(start = 8.dp)
    )
}
