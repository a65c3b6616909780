/*
 * Draws the two phases of two-factor setup as stateless composables. Every value arrives as a
 * parameter, and input changes go back through callbacks, so the caller owns the phase and decides
 * when the second phase replaces the first. The first phase shows the secret, the code entry and
 * the activate button. The second phase shows the backup codes, a copy action and a confirmation
 * box that gates finishing.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import authresources.AuthStringIds
import com.github.skydoves.colorpicker.compose.m_2

/**
 * The setup's first phase (`i_2.j`): the secret to enter into the authenticator app, with its copy button
 * ([SecretCardContent]), the code field and the activate button ([VerifyButtonContent]); a spinner while the
 * setup request runs. The message is the server's text or the localized one, with its argument.
 */
@Composable
fun TwoFactorSecretPhase(
    isLoading: Boolean,
    secret: String?,
    code: String,
    isVerifying: Boolean,
    error: String?,
    errorRes: Int?,
    errorArg: String?,
    onCodeChanged: (String) -> Unit,
    onEnable: () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // While loading, only the spinner shows. The description, code field, message and button
        // appear once isLoading turns false.
        if (isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            Text(stringResource(AuthStringIds.auth_two_factor_setup_description))
            // Without a secret, neither the hint nor the card appears. The activate button below
            // then also stays disabled.
            if (secret != null) {
                Text(stringResource(AuthStringIds.auth_two_factor_manual_secret_hint), style = MaterialTheme.typography.bodySmall)
                // The context is read here, during composition, and passed into the card content
                // along with the secret.
                val context = LocalContext.current
                Card(Modifier.fillMaxWidth()) { SecretCardContent(secret, context).invoke(this, currentComposer, 0) }
            }
            // The field locks while verifying, so the code being checked cannot change underneath
            // the request.
            OutlinedTextField(
                value = code,
                onValueChange = onCodeChanged,
                label = { TwoFactorCodeLabelText.INSTANCE.invoke(currentComposer, 0) },
                singleLine = true,
                enabled = !isVerifying,
                modifier = Modifier.fillMaxWidth(),
            )
            // The server's text wins over the resource. A resource id alone is formatted with
            // errorArg, or with an empty string when errorArg is null. For example, error=null,
            // errorRes=R, errorArg=null gives stringResource(R, ""), and all three null show no
            // message.
            val message = error ?: errorRes?.let { stringResource(it, errorArg ?: "") }
            if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
            // Both conditions must hold: no verification in progress and a secret present.
            Button(onClick = onEnable, enabled = !isVerifying && secret != null, modifier = Modifier.fillMaxWidth()) {
                VerifyButtonContent(isVerifying).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The second phase (`i_2.a`): the backup codes ([BackupCodeListContent]) with a copy button and the one-use
 * warning; finishing waits for the confirmation box.
 */
@Composable
fun TwoFactorBackupCodesPhase(
    backupCodes: List<String>,
    onFinished: () -> Unit,
    onConfirmedChanged: (Boolean) -> Unit,
    backupCodesConfirmed: Boolean,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(AuthStringIds.auth_two_factor_backup_codes_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(AuthStringIds.auth_two_factor_backup_codes_description))
        Card(Modifier.fillMaxWidth()) { BackupCodeListContent(backupCodes).invoke(this, currentComposer, 0) }
        // The context and label are read in composition because the onClick lambda below is not
        // composable and cannot read them itself.
        val context = LocalContext.current
        val label = stringResource(AuthStringIds.auth_two_factor_backup_codes_clipboard_label)
        // The codes are joined one per line before being handed on with the clipboard label.
        OutlinedButton(onClick = { m_2.Y(context, label, backupCodes.joinToString("\n"), null, 12) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(AuthStringIds.auth_two_factor_backup_codes_copy))
        }
        Text(stringResource(AuthStringIds.auth_two_factor_backup_codes_warning), color = MaterialTheme.colorScheme.error)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box only reports changes. Its checked state comes from backupCodesConfirmed, so
            // it moves only when the caller updates that value.
            Checkbox(checked = backupCodesConfirmed, onCheckedChange = onConfirmedChanged)
            Text(stringResource(AuthStringIds.auth_two_factor_backup_codes_confirm))
        }
        // Finishing stays disabled until the caller's confirmed flag is true, which ties it to the
        // checkbox above.
        Button(onClick = onFinished, enabled = backupCodesConfirmed, modifier = Modifier.fillMaxWidth(), content = FinishButtonContent)
    }
}
