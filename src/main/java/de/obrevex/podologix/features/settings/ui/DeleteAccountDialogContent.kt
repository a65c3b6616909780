/*
 * Builds the body of an account-deletion dialog as a composable lambda. It shows a warning, a
 * retention note, a password field bound to a caller-owned MutableState, and an optional error
 * line.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.impl.utils.h
import app.strings.StringIds

/**
 * inProgress and errorMessage are captured when this function is called, so new values appear only
 * when it is called again. The password is read from its state on each composition.
 */
internal fun DeleteAccountDialogContent(
    inProgress: Boolean,
    errorMessage: String?,
    password: MutableState<String>
): @Composable () -> Unit = {
    Column {
        Text(
            text = stringResource(StringIds.settings_delete_account_warning),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(StringIds.settings_delete_account_retention),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Password input, locked while the deletion is running
        h(
            value = password.value,
            onValueChange = { password.value = it },
            label = stringResource(StringIds.settings_delete_account_password_label),
            modifier = Modifier.fillMaxWidth(),
            isPassword = true,
            enabled = !inProgress
        )
        // The spacer and error text are added only for a non-null message, so no error means no
        // extra gap below the field.
        if (errorMessage != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = errorMessage,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
