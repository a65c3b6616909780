/*
 * Builds the account section and its dialogs. The section card shows the signed-in address, backup
 * key, password, two-factor and sign-out rows, and each row only reports clicks through callbacks.
 * The password, deletion and two-factor dialogs keep what is typed in remembered state and pass
 * that state to helper composables that build their buttons. The caller's progress, error and
 * success flags decide what those helpers show. More helpers return column lambdas for the licence
 * and re-login cards and the section classes, and a radio group picks the print mode by its stored
 * string.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.User
import app.strings.StringIds

/**
 * The account section (R8's `x_2.a`): the signed-in address, the backup key, password change, two-factor
 * sign-in with its status, sign-out and account deletion.
 */
@Composable
fun AccountSection(
    user: User?,
    backupKey: String?,
    twoFactorEnabled: Boolean,
    onShowBackupKey: () -> Unit,
    onChangePassword: () -> Unit,
    onTwoFactorClick: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
) {
    // The heading sits above the card, outside it.
    SectionTitle(stringResource(StringIds.settings_section_account))
    PodologixSectionCard {
        // Without a signed-in user the address row is left out; every other row still shows.
        if (user != null) {
            ListItem(headlineContent = { Text(user.email) }, supportingContent = { Text(stringResource(StringIds.settings_account_email)) })
        }
        // A null backup key hides its button.
        if (backupKey != null) {
            OutlinedButton(onClick = onShowBackupKey, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.settings_backup_key_show)) }
        }
        OutlinedButton(onClick = onChangePassword, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.settings_change_password)) }
        // The two-factor status and its action both follow twoFactorEnabled; while it is off, the
        // action reuses the title text.
        ListItem(
            headlineContent = { Text(stringResource(StringIds.settings_two_factor_title)) },
            supportingContent = {
                Text(stringResource(if (twoFactorEnabled) StringIds.settings_two_factor_status_active else StringIds.settings_two_factor_status_inactive))
            },
            modifier = Modifier.fillMaxWidth(),
            trailingContent = {
                TextButton(onClick = onTwoFactorClick) {
                    Text(stringResource(if (twoFactorEnabled) StringIds.settings_two_factor_disable_action else StringIds.settings_two_factor_title))
                }
            },
        )
        Button(onClick = onLogout, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.settings_action_logout)) }
        // Deletion is a text button in the error colour, set apart from the filled sign-out button
        // above it.
        TextButton(onClick = onDeleteAccount, Modifier.fillMaxWidth()) {
            Text(stringResource(StringIds.settings_delete_account), color = MaterialTheme.colorScheme.error)
        }
    }
}

/**
 * The password change dialog: old, new and repeated password; the new one must match. Its restart group is R8's
 * `x_2.e`, which the first commit's SettingsParamLambda (kind 1) restarts.
 */
@Composable
@NonRestartableComposable
fun ChangePasswordDialog(
    inProgress: Boolean,
    error: String?,
    success: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (String, String) -> Unit,
) {
    // The three fields start empty and live only while the dialog stays in composition, so closing
    // and reopening it clears them.
    val oldPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val mismatch = stringResource(StringIds.settings_change_password_error_mismatch)
    // The repeat is checked as it is typed; submit waits for both passwords and a matching repeat.
    val validationError = if (confirmPassword.value.isNotEmpty() && confirmPassword.value != newPassword.value) mismatch else null
    // isNotBlank keeps an all-space password from being submitted, while the repeat must match
    // exactly: new "abc" with repeat "abc" enables submit, and repeat "abc " does not.
    val canSubmit = oldPassword.value.isNotBlank() && newPassword.value.isNotBlank() && newPassword.value == confirmPassword.value
    // The confirm builder gets canSubmit, the flags and the field states. Its submit callback
    // casts both arguments to String before calling onSubmit.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { SettingsComposableSingletons.INSTANCE.`getLambda_37$settings_release`().invoke(currentComposer, 0) },
        title = { ChangePasswordDialogTitle.INSTANCE.invoke(currentComposer, 0) },
        text = { PasswordChangeContent(success, inProgress, error, validationError, oldPassword, newPassword, confirmPassword)() },
        confirmButton = {
            PasswordChangeDialogContent(success, onDismiss, u2.e_2 { old, new -> onSubmit(old as String, new as String) },
                canSubmit, inProgress, oldPassword, newPassword).invoke(currentComposer, 0)
        },
        dismissButton = { ErrorDialogContent(success, onDismiss, inProgress).invoke(currentComposer, 0) },
    )
}

/** The account deletion dialog (R8's `x_2.h`): password and confirm, then the scheduled date. */
@Composable
fun DeleteAccountDialog(
    inProgress: Boolean,
    error: String?,
    scheduledFor: String?,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // Once a deletion date is known, the dialog only reports that date and offers a dismiss; no
    // password field shows.
    if (scheduledFor != null) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { SettingsComposableSingletons.INSTANCE.`getLambda_21$settings_release`().invoke(currentComposer, 0) },
            text = { ScheduledDeletionMessage(scheduledFor).invoke(currentComposer, 0) },
            confirmButton = { DismissableDialogContent(onDismiss).invoke(currentComposer, 0) },
        )
        // Returning here skips the password state below, so none is kept while the date shows.
        return
    }
    // The body and the confirm builder share this state; onConfirm receives the password through
    // the String cast in its callback.
    val password = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { DeleteAccountTitle.INSTANCE.invoke(currentComposer, 0) },
        text = DeleteAccountDialogContent(inProgress, error, password),
        confirmButton = { PasswordConfirmDialog(u2.c_2 { onConfirm(it as String) }, inProgress, password).invoke(currentComposer, 0) },
        dismissButton = { DismissButtonContent(onDismiss, inProgress).invoke(currentComposer, 0) },
    )
}

/**
 * The two-factor switch-off dialog: a current code confirms it. Its restart group is R8's `x_2.i`, which the first
 * commit's SettingsParamLambda (kind 2) restarts.
 */
@Composable
@NonRestartableComposable
fun DisableTwoFactorDialog(
    inProgress: Boolean,
    error: String?,
    success: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    // The code starts empty and is shared by the dialog body and the confirm builder, whose
    // callback casts it to String before calling onSubmit.
    val code = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { TwoFactorDisableTitle.INSTANCE.invoke(currentComposer, 0) },
        text = { TwoFactorDisableDialogBody(success, inProgress, error, code) },
        confirmButton = { CodeConfirmDialog(success, onDismiss, { onSubmit(it as String) }, inProgress, code).invoke(currentComposer, 0) },
        // The first commit's compiled dismiss (R8's `LicenseDismissDialog`): lambda 40, off while in progress, gone after success.
        dismissButton = { LicenseDismissDialog(success, onDismiss, inProgress).invoke(currentComposer, 0) },
        icon = { SettingsComposableSingletons.INSTANCE.`getLambda_41$settings_release`().invoke(currentComposer, 0) },
    )
}

/** The licence and devices entry (opens `settings_license_devices`). */
fun LicenseDevicesCardContent(onNavigateToLicenseDevices: () -> Unit): @Composable ColumnScope.() -> Unit = {
    val singletons = SettingsComposableSingletons.INSTANCE
    ListItem(
        headlineContent = { singletons.`getLambda_1$settings_release`().invoke(currentComposer, 0) },
        modifier = Modifier.clickable(onClick = onNavigateToLicenseDevices),
        supportingContent = { singletons.`getLambda_2$settings_release`().invoke(currentComposer, 0) },
        leadingContent = { singletons.`getLambda_3$settings_release`().invoke(currentComposer, 0) },
    )
}

/** The card shown while the session must be renewed: the notice and the sign-in again (sign-out first). */
fun ReLoginCardContent(viewModel: SettingsViewModel, onLoggedOut: () -> Unit): @Composable ColumnScope.() -> Unit = {
    Text(stringResource(StringIds.settings_relogin_required), color = MaterialTheme.colorScheme.error)
    Button(onClick = DualModeAction(viewModel, { onLoggedOut() }, 1) as () -> Unit) { SettingsComposableSingletons.INSTANCE.`getLambda_4$settings_release`().invoke(this, currentComposer, 0) }
}

/** The print mode choice (R8's `x_2.k`, drawn by [FeedbackTextFieldContent]): `druckmodus` normal, randlos or ohne_register. */
@Composable
fun PrintModeSelector(druckmodus: String, onSelect: (String) -> Unit) {
    // A radio is selected only when its key equals druckmodus exactly, so any other stored value
    // leaves all three off. Only the radio reacts to clicks, and it reports its key, not its
    // label.
    listOf(
        "normal" to StringIds.settings_print_mode_normal,
        "randlos" to StringIds.settings_print_mode_randlos,
        "ohne_register" to StringIds.settings_print_mode_ohne_register,
    ).forEach { (mode, label) ->
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.RadioButton(selected = druckmodus == mode, onClick = { onSelect(mode) })
            Text(stringResource(label))
        }
    }
}

/** The section classes whose composable invoke draws into the card's column, as the card's content. */
internal fun FeedbackSectionContent.asCardContent(): @Composable ColumnScope.() -> Unit = { this@asCardContent(this) }
/**
 * Each wrapper invokes its section with the column as receiver, so the section draws into the
 * card's column like any other content.
 */
internal fun SecuritySectionContent.asCardContent(): @Composable ColumnScope.() -> Unit = { this@asCardContent(this) }
internal fun FeedbackTextFieldContent.asCardContent(): @Composable ColumnScope.() -> Unit = { this@asCardContent(this) }
internal fun CrashReportingSettingsSection.asCardContent(): @Composable ColumnScope.() -> Unit = { this@asCardContent(this) }
