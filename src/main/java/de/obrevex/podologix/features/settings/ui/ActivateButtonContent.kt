/*
 * Builds the content of a button that starts an activation. While activation is in progress it
 * shows a small spinner, otherwise an icon, and in both states a label follows. The public
 * function wraps the private composable in a RowScope lambda, so a button can take it directly as
 * its content slot.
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
import androidx.compose.ui.unit.dp
import androidx.work.impl.Q
import app.strings.StringIds

/** [ActivateButtonContent] as a button's content, as ActivateCodeButton hands it on (R8's `ActivateButtonContent2`, in no file). */
fun activateButtonContent(activationInProgress: Boolean): @Composable RowScope.() -> Unit = { ActivateButtonContent(activationInProgress) }

@Composable
private fun ActivateButtonContent(activationInProgress: Boolean) {
    // The spinner is kept at 18.dp with a 2.dp stroke. The icon has no content description.
    if (activationInProgress) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 2.dp,
        )
    } else {
        Icon(
            routeIcon(Routes.License),
            contentDescription = null,
        )
    }
    // The label is drawn in both branches, 8.dp after the leading element, so only the spinner or
    // icon changes.
    Text(
        text = Q(StringIds.settings_license_activate),
        modifier = Modifier.padding(start = 8.dp),
    )
}
