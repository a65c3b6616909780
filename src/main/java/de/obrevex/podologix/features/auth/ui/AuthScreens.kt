/*
 * Builds the sign-in flow's screens in Compose on one shared scrolling page: login with its
 * second-factor and AVV steps, registration, the backup key, recovery, the app lock and the AVV
 * blocker. Each screen collects its view model's state. Main buttons are disabled while a step is
 * loading, and an error line prefers a server's text over a resource string. Login switches its
 * title and body on two state flags, and pending AVV consent wins over a pending second factor.
 * The backup key screen lets the user go on only after ticking that the key is kept.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.fragment.app.FragmentActivity
import de.obrevex.podologix.features.auth.viewmodel.ConsentViewModel
import de.obrevex.podologix.features.auth.viewmodel.LockViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import common.rememberOnAction
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import authresources.AuthStringIds
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2
import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel
import emailicon.EmailFieldIcon
import passwordicon.PasswordFieldIcon

/** A sign-in page: title and subtitle over its content, scrollable. */
@Composable
private fun AuthPage(title: Int, content: @Composable ColumnScope.() -> Unit) {
    // verticalScroll comes before padding, so the padding scrolls with the content; 12 dp
    // separates every child, title and subtitle included.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(title), style = MaterialTheme.typography.headlineMedium)
        // Every page shows the same subtitle under its own title.
        Text(stringResource(AuthStringIds.auth_subtitle), style = MaterialTheme.typography.bodyMedium)
        content()
    }
}

/** The page's main button; a spinner stands in its label while the step runs. */
@Composable
private fun AuthButton(label: Int, isLoading: Boolean, onClick: () -> Unit) {
    // Disabling while loading blocks a second submission of the running step; the spinner replaces
    // the label, not the button.
    Button(onClick = onClick, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp) else Text(stringResource(label))
    }
}

/** A server's text, or the text of a known error (a network error names its cause). */
@Composable
private fun AuthError(error: String?, errorRes: Int?, errorArg: String?) {
    // Order of precedence: the server's text first, then the resource formatted with errorArg,
    // using an empty string when that is null. Otherwise the early return draws nothing. Example:
    // error null, errorRes set and errorArg null gives the resource text with an empty argument.
    val text = error ?: errorRes?.let { stringResource(it, errorArg ?: "") } ?: return
    Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
}

/**
 * The "read the AVV" link, which opens the agreement in a custom tab after the hook that marks leaving the app
 * ([LinkClickAction] kind 0; the sign-up form's link is kind 1, [AuthFormContent.onLinkClick]).
 */
@Composable
private fun AvvLink(kind: Int = 0) {
    // Context, leave hook and URL are resolved here because the click lambda runs outside
    // composition and cannot read composition locals or resources.
    val context = LocalContext.current
    val onLeave = rememberOnAction()
    val url = stringResource(AuthStringIds.auth_avv_url)
    // A fresh action is built on each click, carrying the URL resolved at composition.
    TextButton(onClick = { LinkClickAction(u2.a_2 { onLeave() }, context, url, kind).invoke() }) {
        Text(stringResource(AuthStringIds.auth_avv_accept_link))
    }
}

/** The AVV consent row (R8's `m_2.i`, which `AvvCheckboxContent` draws): the checkbox and the consent text. */
@Composable
fun AvvCheckboxRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Weight 1f lets a long consent text wrap beside the checkbox instead of pushing it out of the
    // row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(stringResource(AuthStringIds.auth_avv_description), modifier = Modifier.weight(1f))
    }
}

/** Sign-in (route `login`): credentials, then a second factor or the AVV consent when the server asks for them. */
@Composable
fun LoginScreen(
    onAuthenticated: () -> Unit,
    onNavigateToRegister: () -> Unit,
    onNavigateToRecovery: () -> Unit,
    viewModel: LoginViewModel2 = hiltViewModel(),
) {
    // The State object and its current value are both kept. The value drives this screen's
    // branching, and the State goes on to the field contents, which read it themselves.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // AVV is checked first, so if both flags are set the AVV title wins.
    val title = when {
        state.awaitingAvvAcceptance -> AuthStringIds.auth_avv_title
        state.awaitingTwoFactor -> AuthStringIds.auth_two_factor_title
        else -> AuthStringIds.auth_login_title
    }
    AuthPage(title) {
        // The branches use the same order as the title, so title and body always describe the same
        // step.
        when {
            state.awaitingAvvAcceptance -> {
                Text(stringResource(AuthStringIds.auth_avv_description))
                AvvLink()
                AuthButton(AuthStringIds.auth_avv_confirm_button, state.isLoading, ActionDispatcher(viewModel, onAuthenticated, 1))
                TextButton(onClick = CancelAvvRef(viewModel)) { Text(stringResource(AuthStringIds.auth_two_factor_cancel_button)) }
            }
            state.awaitingTwoFactor -> {
                TwoFactorDescriptionContent(viewModel, uiState).invoke(currentComposer, 0)
                AuthButton(AuthStringIds.auth_two_factor_verify_button, state.isLoading, ActionDispatcher(viewModel, onAuthenticated, 0))
                TextButton(onClick = CancelTwoFactorRef(viewModel)) { Text(stringResource(AuthStringIds.auth_two_factor_cancel_button)) }
            }
            else -> {
                CredentialsFieldsContent(viewModel, uiState).invoke(currentComposer, 0)
                AuthButton(AuthStringIds.auth_login_button, state.isLoading, ActionDispatcher(viewModel, onAuthenticated, 2))
                TextButton(onClick = onNavigateToRecovery) { Text(stringResource(AuthStringIds.auth_forgot_password_link)) }
                TextButton(onClick = onNavigateToRegister) { Text(stringResource(AuthStringIds.auth_go_to_register)) }
            }
        }
        // The error line is drawn after whichever branch is shown.
        AuthError(state.error, state.errorRes, state.errorArg)
    }
}

/** Sign-up (route `register`): e-mail, password twice and the AVV consent. */
@Composable
fun RegisterScreen(onRegistered: () -> Unit, onNavigateBack: () -> Unit, viewModel: LoginViewModel = hiltViewModel()) {
    // Only the current value is read, so the whole page recomposes when the state changes.
    val state = viewModel.state.collectAsState().value
    AuthPage(AuthStringIds.auth_register_title) {
        AuthTextField(state.email, AltEmailChangeHandler(viewModel), stringResource(AuthStringIds.auth_email_label),
            EmailFieldIcon.get(), KeyboardType.Email, ImeAction.Next)
        AuthTextField(state.password, viewModel::onPasswordChanged, stringResource(AuthStringIds.auth_password_label),
            PasswordFieldIcon.get(), KeyboardType.Password, ImeAction.Next, isPassword = true)
        // Done on the last field ends keyboard navigation, while the two earlier fields use Next
        // to move on.
        AuthTextField(state.passwordConfirm, viewModel::onPasswordConfirmChanged,
            stringResource(AuthStringIds.auth_password_confirm_label), PasswordFieldIcon.get(), KeyboardType.Password,
            ImeAction.Done, isPassword = true)
        AvvCheckboxRow(state.avvAccepted, viewModel::onAvvAcceptedChanged)
        AvvLink(1)
        // onRegistered is handed to register and never called by this screen itself.
        AuthButton(AuthStringIds.auth_register_button, state.isLoading) { viewModel.register(onRegistered) }
        TextButton(onClick = onNavigateBack) { Text(stringResource(AuthStringIds.auth_go_to_login)) }
        AuthError(state.error, state.errorRes, state.errorArg)
    }
}

/** A warning on the error container colour. */
@Composable
private fun WarningCard(title: Int?, text: Int) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A null title leaves just the warning text.
            title?.let { Text(stringResource(it), style = MaterialTheme.typography.titleMedium) }
            Text(stringResource(text), color = MaterialTheme.colorScheme.onErrorContainer)
        }
    }
}

/**
 * The backup key (route `backup_key`): shown once after sign-up or recovery, to copy and keep; going on needs the
 * confirmation that it is kept.
 */
@Composable
fun BackupKeyScreen(backupKey: String, onConfirmed: () -> Unit, isRecovery: Boolean = false) {
    val context = LocalContext.current
    // Starts unticked on each entry into composition. remember, not rememberSaveable, means a
    // configuration change resets it and asks again.
    val kept = remember { mutableStateOf(false) }
    AuthPage(AuthStringIds.auth_backup_key_title) {
        Text(stringResource(AuthStringIds.auth_backup_key_description))
        // The recovery notice appears only when the route was opened with the recovery flag.
        if (isRecovery) {
            Card(modifier = Modifier.fillMaxWidth()) { RecoveryNoticeContent.invoke(this, currentComposer, 0) }
        }
        Card(modifier = Modifier.fillMaxWidth()) { BackupKeyCardContent(backupKey, context).invoke(this, currentComposer, 0) }
        WarningCard(null, AuthStringIds.auth_backup_key_warning)
        WarningCard(AuthStringIds.auth_password_warning_title, AuthStringIds.auth_password_warning_text)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = kept.value, onCheckedChange = { kept.value = it })
            Text(stringResource(AuthStringIds.auth_backup_key_confirm))
        }
        // Continue stays disabled until the box is ticked; nothing here checks the key itself.
        Button(onClick = onConfirmed, enabled = kept.value, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(AuthStringIds.auth_backup_key_continue))
        }
    }
}

/** Account recovery (route `recovery`): a new password set with the backup key. */
@Composable
fun AccountRecoveryScreen(onRecovered: () -> Unit, onNavigateBack: () -> Unit, viewModel: RecoveryViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    AuthPage(AuthStringIds.auth_recovery_title) {
        RecoveryFormContent(viewModel, uiState).invoke(currentComposer, 0)
        // recover receives onRecovered, which the recovery route turns into opening the backup key
        // route in recovery mode.
        AuthButton(AuthStringIds.auth_recovery_button, state.isLoading) { viewModel.recover(onRecovered) }
        TextButton(onClick = onNavigateBack) { Text(stringResource(AuthStringIds.auth_recovery_back_to_login)) }
        AuthError(state.error, state.errorRes, state.errorArg)
    }
}

/** The lock screen's biometric button label. */
val BiometricButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    Icon(Icons.Filled.Fingerprint, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
    Text(stringResource(AuthStringIds.auth_unlock_biometric))
}

/**
 * The app lock (the start's router): the locked account's password or biometrics; [onUnlocked] once the key is back,
 * [onLogout] to sign out instead.
 */
@Composable
fun LockScreen(onUnlocked: () -> Unit, onLogout: () -> Unit, viewModel: LockViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    AuthPage(AuthStringIds.auth_lock_title) {
        // as? turns a context that is not a FragmentActivity into null instead of throwing. The
        // biometric flag is read again on each composition.
        LoginFormContent(viewModel, viewModel.biometrieUmschlag.isEnabled(), LocalContext.current as? FragmentActivity, onUnlocked, uiState)
        AuthButton(AuthStringIds.auth_unlock_button, uiState.value.isLoading) { viewModel.unlock(onUnlocked) }
        // Only the resource error is shown here; the server text and its argument are passed as
        // null.
        AuthError(null, uiState.value.errorRes, null)
        TextButton(onClick = onLogout) { Text(stringResource(AuthStringIds.auth_lock_logout)) }
    }
}

/** The AVV blocker (the start's router): a signed-in account that has not accepted the AVV accepts it first. */
@Composable
fun AvvBlockerScreen(onAccepted: () -> Unit, viewModel: ConsentViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    AuthPage(AuthStringIds.auth_avv_title) {
        AvvCheckboxRow(uiState.value.checked, CheckedChangedRef(viewModel))
        AvvLink()
        // Enabling depends only on loading, not on the checkbox; the checked flag reaches the view
        // model through the row's callback, and accept receives onAccepted.
        Button(onClick = { viewModel.accept(onAccepted) }, enabled = !uiState.value.isLoading, modifier = Modifier.fillMaxWidth()) {
            ConfirmButtonContent(uiState).invoke(this, currentComposer, 0)
        }
        AuthError(uiState.value.error, uiState.value.errorRes, uiState.value.errorArg)
    }
}
