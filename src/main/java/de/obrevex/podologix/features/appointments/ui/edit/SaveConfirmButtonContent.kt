/*
 * Label for the save confirm button: a RowScope composable showing the confirm action string.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R

val SaveConfirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.appointment_action_confirm))
}
