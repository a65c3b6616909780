/*
 * Draws the change-password form body from a fixed set of flags and messages plus two MutableState
 * fields owned by the caller. On success it shows only a success message. Otherwise it shows a
 * prompt, two password fields that write back into those states, and at most one error line. Both
 * fields are disabled while passwordChangeInProgress is true.
 */
package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.core.ui.components.PodologixTextField
import androidx.work.impl.x_2
import resources.R.string as CalDavStringRes

/**
 * Content for changing CalDAV password.
 */
class ChangePasswordFormContent(
    private val passwordChangeSuccess: Boolean,
    private val passwordChangeInProgress: Boolean,
    private val passwordChangeError: String?,
    private val validationError: String?,
    private val newCalDavPassword: MutableState<String>,
    private val confirmCalDavPassword: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // The success message replaces the whole form, so no fields or errors appear once
            // passwordChangeSuccess is true, even if an error string is also set.
            if (passwordChangeSuccess) {
                Text(
                    text = x_2.Q(currentComposer, CalDavStringRes.caldav_change_password_success),
                )
            } else {
                Text(
                    text = x_2.Q(currentComposer, CalDavStringRes.caldav_change_password_confirm_message),
                    style = MaterialTheme.typography.bodyMedium,
                )
                b_2.e(currentComposer, Modifier.height(12.dp))
                // Each edit is stored straight into newCalDavPassword, so the caller holding that
                // state sees the current text without a separate submit step.
                PodologixTextField(
                    value = newCalDavPassword.value,
                    onValueChange = { newCalDavPassword.value = it },
                    label = x_2.Q(currentComposer, CalDavStringRes.caldav_change_password_new),
                    modifier = Modifier.fillMaxWidth(),
                    isPassword = true,
                    enabled = !passwordChangeInProgress,
                )
                b_2.e(currentComposer, Modifier.height(8.dp))
                PodologixTextField(
                    value = confirmCalDavPassword.value,
                    onValueChange = { confirmCalDavPassword.value = it },
                    label = x_2.Q(currentComposer, CalDavStringRes.caldav_change_password_confirm),
                    modifier = Modifier.fillMaxWidth(),
                    isPassword = true,
                    enabled = !passwordChangeInProgress,
                )
                // passwordChangeError takes precedence over validationError. With "timeout" and
                // "mismatch", only "timeout" shows. When both are null, neither the 8 dp spacer
                // nor the error Text is drawn.
                val errorMessage = passwordChangeError ?: validationError
                if (errorMessage != null) {
                    b_2.e(currentComposer, Modifier.height(8.dp))
                    Text(
                        text = errorMessage,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
        }
    }
}
