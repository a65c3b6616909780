/*
 * Builds the body of a dialog that turns off two-factor authentication. After success it shows
 * only a confirmation line. Before that it shows a description, passes the caller-owned code
 * state's value and a setter to h, and adds any error message below. The internal wrapper passes
 * all four arguments unchanged to the private composable.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.Q
import androidx.work.impl.utils.h
import app.strings.StringIds
import authresources.AuthStringIds

@Composable
private fun TwoFactorDisableDialogContent(
    success: Boolean,
    inProgress: Boolean,
    errorMessage: String?,
    codeState: MutableState<String>,
) {
    // Success takes precedence: once it is true, neither the code input nor the error is drawn,
    // whatever inProgress or errorMessage hold.
    if (success) {
        Text(
            text = Q(StringIds.settings_two_factor_disable_success),
            color = MaterialTheme.colorScheme.primary,
        )
    } else {
        Column {
            Text(
                text = Q(StringIds.settings_two_factor_disable_dialog_description),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(12.dp))
            // Edits write straight into codeState, so the caller reads the entered code from that
            // same state. Input is disabled while inProgress is true.
            h(
                value = codeState.value,
                onValueChange = { codeState.value = it },
                label = Q(AuthStringIds.auth_two_factor_code_label),
                modifier = Modifier.fillMaxWidth(),
                enabled = !inProgress,
            )
            // A null message draws nothing, not even the 8.dp spacer.
            errorMessage?.let { message ->
                Spacer(Modifier.height(8.dp))
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/** The switch-off dialog's body, for [DisableTwoFactorDialog]. */
@Composable
internal fun TwoFactorDisableDialogBody(success: Boolean, inProgress: Boolean, errorMessage: String?, codeState: MutableState<String>) =
    TwoFactorDisableDialogContent(success, inProgress, errorMessage, codeState)
