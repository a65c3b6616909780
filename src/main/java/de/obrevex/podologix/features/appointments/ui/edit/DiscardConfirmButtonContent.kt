/*
 * Label for the discard confirm button: the discard confirmation string, drawn in the theme's
 * error colour inside a RowScope.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R

val DiscardConfirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.appointment_discard_confirm),
        color = MaterialTheme.colorScheme.error
    )
}
