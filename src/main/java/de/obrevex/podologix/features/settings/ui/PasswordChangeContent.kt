/*
 * Renders the body of the change-password dialog from fixed status flags and three text states
 * owned by the caller. On success it shows only a confirmation line. Otherwise it shows a
 * description, a warning about other devices, three password fields and an optional error line.
 * Each edit writes straight back into the caller's MutableState holders, so the typed values live
 * outside this object and remain when a new instance is built.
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
import androidx.work.impl.utils.h
import androidx.work.impl.Q
import app.strings.StringIds as StringResources

/**
 * The Boolean and String parameters are vals fixed per instance, so a status change needs a new
 * instance; only the three password texts change through this object.
 */
internal class PasswordChangeContent(
    private val success: Boolean,
    private val inProgress: Boolean,
    private val errorMessage: String?,
    private val validationError: String?,
    private val oldPassword: MutableState<String>,
    private val newPassword: MutableState<String>,
    private val confirmPassword: MutableState<String>
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * content().
     */
    @Composable
    operator fun invoke() {
        // Success replaces the whole form, so the fields and any error message are hidden once the
        // change succeeds.
        if (this.success) {
            Text(
                Q(StringResources.settings_change_password_success),
                color = MaterialTheme.colorScheme.primary
            )
        } else {
            // While a request is in progress, all three fields get enabled = false, so their
            // values cannot be edited during the submit.
            val z = this.inProgress
            // A server error takes precedence over a local validation message.
            val str = this.errorMessage ?: this.validationError
            Column {
                Text(
                    Q(StringResources.settings_change_password_dialog_description),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    Q(StringResources.settings_change_password_other_devices),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(12.dp))
                // Each field receives the current value of its own MutableState and a lambda that
                // stores every change back into that same holder.
                h(
                    oldPassword.value,
                    { oldPassword.value = it },
                    Q(StringResources.settings_change_password_old),
                    Modifier.fillMaxWidth(),
                    isPassword = true,
                    enabled = !z
                )
                Spacer(Modifier.height(8.dp))
                h(
                    newPassword.value,
                    { newPassword.value = it },
                    Q(StringResources.settings_change_password_new),
                    Modifier.fillMaxWidth(),
                    isPassword = true,
                    enabled = !z
                )
                Spacer(Modifier.height(8.dp))
                h(
                    confirmPassword.value,
                    { confirmPassword.value = it },
                    Q(StringResources.settings_change_password_confirm),
                    Modifier.fillMaxWidth(),
                    isPassword = true,
                    enabled = !z
                )
                // When both messages are null, neither the extra spacer nor the error text is
                // added, so the form ends at the confirm field.
                if (str != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        str,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
