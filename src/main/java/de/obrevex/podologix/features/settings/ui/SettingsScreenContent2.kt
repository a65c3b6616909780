/*
 * Builds the body of a settings screen as a composable lambda that takes a scope, the Composer and
 * a change mask. Each run first shows an error text if uiState holds one. It then shows the
 * account card with remembered click callbacks, and whichever of the delete-account, backup-key,
 * change-password and disable-two-factor dialogs their MutableState flags have switched on. After
 * that it lays out the titled section cards, and the practice, appearance, language and print-mode
 * sections appear only while currentEdited is non-null. Dialog visibility is shared state: a card
 * callback sets a flag to true, the dialog's dismiss callback sets it back to false, and the next
 * recomposition shows or drops the dialog. Every startReplaceableGroup has a matching
 * endReplaceableGroup outside its condition, so the groups that follow keep their position whether
 * a branch runs or not.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import obf.*
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Yc
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.h_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import colorscheme.ColorPalette.parseColorOrNull as parseHexColor
import com.github.skydoves.colorpicker.compose.m_2
import com.github.skydoves.colorpicker.compose.x_2
import E1.b_2 as PermissionRequestLauncher
import de.obrevex.podologix.core.common.model.Einstellungen as Settings2
import app.strings.StringIds as StringResources

/**
 * Holds every input the settings body needs, as plain values, callbacks and MutableState handles.
 * The MutableState fields are the same objects the caller passed in, so a write made by a callback
 * built here is seen by the caller, and a write made by the caller is seen here on the next
 * recomposition.
 */
class SettingsScreenContent2(
    private val backupKey: String?,
    private val twoFactorEnabled: Boolean,
    private val onNavigateToTwoFactorSetup: () -> Unit,
    private val viewModel: SettingsViewModel,
    private val onLoggedOut: () -> Unit,
    private val currentEdited: Settings2?,
    private val uiState: State<SettingsUiState>,
    private val showBackupKeyDialog: MutableState<Boolean>,
    private val showChangePasswordDialog: MutableState<Boolean>,
    private val showDisableTwoFactorDialog: MutableState<Boolean>,
    private val showDeleteAccountDialog: MutableState<Boolean>,
    private val onNavigateToLicenseDevices: () -> Unit,
    private val logoPickerLauncher: PermissionRequestLauncher,
    private val edited: MutableState<Settings2?>,
    private val colorPickerFor: MutableState<ColorTarget?>,
    private val guardExternalActivity: () -> Unit,
    private val context: Context,
    private val onNavigateToRemindersCalDav: () -> Unit,
    private val onNavigateToSyncStatus: () -> Unit,
) : (c0_2, Composer, Int) -> Unit {
    /**
     * Runs against the Composer passed as modifier. The body either emits the whole settings
     * column or, when the inputs are unchanged and skipping is allowed, jumps past it with
     * skipToGroupEnd. The unchecked casts are needed because rememberedValue returns Any?. Each
     * cast matches the type stored by updateRememberedValue in the same group, so it holds at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: c0_2, modifier: Composer, changed: Int) {
        // Recompose unless the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x11) != 0x10 || !modifier.skipping) {
            // The error is read once into a local, so the null check and the text shown use the
            // same value even if uiState changes while the body runs.
            val errorMessage = uiState.value.errorMessage
            modifier.startReplaceableGroup(1585272507)
            // The error content is emitted only when a message exists. Its colour and text style
            // are read through modifier.k from composition locals, so they follow the surrounding
            // theme.
            if (errorMessage != null) {
                Gb.b(
                    androidx.work.impl.x_2.Q(modifier, errorMessage), null,
                    (modifier.k(c1_2.a) as androidx.compose.material3.Z0).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (modifier.k(Yc.a) as androidx.compose.material3.Wc).k, modifier, 0, 0, 65530,
                )
                // This call with Modifier and 8f belongs only to the error branch, so nothing
                // extra is added above the account card when there is no error.
                b_2.e(modifier, P1_2.d(Modifier, 8f))
            }
            modifier.endReplaceableGroup()

            val storedUser = uiState.value.user
            // backupKey and twoFactorEnabled are copied into locals so the lambdas below capture
            // these values rather than reading the class fields.
            val currentBackupKey = backupKey
            val currentTwoFactorEnabled = twoFactorEnabled
            modifier.startReplaceableGroup(1585286719)
            // This callback is stored on the first composition and reused afterwards. No key is
            // checked, so it keeps the showBackupKeyDialog handle it first closed over.
            var onShowBackupKeyDialog = modifier.rememberedValue()
            if (onShowBackupKeyDialog === Composer.Empty) {
                onShowBackupKeyDialog = { showBackupKeyDialog.value = true }
                modifier.updateRememberedValue(onShowBackupKeyDialog)
            }
            modifier.endReplaceableGroup()
            modifier.startReplaceableGroup(1585288740)
            var onShowChangePasswordDialog = modifier.rememberedValue()
            if (onShowChangePasswordDialog === Composer.Empty) {
                // Like the delete-account handler below, this is built once with no key.
                // SettingsClickHandler receives the state and the number 2.
                onShowChangePasswordDialog = SettingsClickHandler(showChangePasswordDialog, 2)
                modifier.updateRememberedValue(onShowChangePasswordDialog)
            }
            modifier.endReplaceableGroup()
            modifier.startReplaceableGroup(1585291034)
            // The plain or operator is used instead of || so that both changed calls always run.
            // Each call records its argument in the slot table, and a short-circuit would leave
            // the second value unrecorded and shift the slots that follow.
            val twoFactorInputsChanged =
                modifier.changed(twoFactorEnabled) or modifier.changed(onNavigateToTwoFactorSetup)
            var onTwoFactorClick = modifier.rememberedValue()
            // The lambda is rebuilt whenever twoFactorEnabled or the setup callback changes.
            // Without this, currentTwoFactorEnabled captured in an older lambda would keep
            // choosing the old branch.
            if (twoFactorInputsChanged || onTwoFactorClick === Composer.Empty) {
                // Enabled two-factor offers disabling it, otherwise the setup is opened.
                onTwoFactorClick = {
                    if (currentTwoFactorEnabled) {
                        showDisableTwoFactorDialog.value = true
                    } else {
                        onNavigateToTwoFactorSetup()
                    }
                }
                modifier.updateRememberedValue(onTwoFactorClick)
            }
            modifier.endReplaceableGroup()
            modifier.startReplaceableGroup(1585295618)
            // changedInstance compares viewModel by identity and changed compares onLoggedOut. The
            // handler is recreated when either one differs from the last composition.
            val logoutInputsChanged = modifier.changedInstance(viewModel) or modifier.changed(onLoggedOut)
            var onLogout = modifier.rememberedValue()
            if (logoutInputsChanged || onLogout === Composer.Empty) {
                // onLoggedOut is wrapped in a fresh lambda, so DualModeAction holds a call to the
                // callback current at build time rather than the field itself.
                onLogout = DualModeAction(viewModel, { onLoggedOut() }, 0)
                modifier.updateRememberedValue(onLogout)
            }
            modifier.endReplaceableGroup()
            modifier.startReplaceableGroup(1585297699)
            var onShowDeleteAccountDialog = modifier.rememberedValue()
            if (onShowDeleteAccountDialog === Composer.Empty) {
                onShowDeleteAccountDialog = SettingsClickHandler(showDeleteAccountDialog, 0)
                modifier.updateRememberedValue(onShowDeleteAccountDialog)
            }
            modifier.endReplaceableGroup()
            // The account card receives the stored user, the copied backup key and two-factor
            // flag, and the five remembered callbacks. Because the callbacks come from remembered
            // slots, the card sees the same instances across recompositions unless their keys
            // changed.
            x_2.a(
                storedUser,
                currentBackupKey,
                currentTwoFactorEnabled,
                onShowBackupKeyDialog as () -> Unit,
                onShowChangePasswordDialog as () -> Unit,
                onTwoFactorClick as () -> Unit,
                onLogout as () -> Unit,
                onShowDeleteAccountDialog as () -> Unit,
                modifier,
                12610560,
            )
            modifier.startReplaceableGroup(1585299911)
            // The delete-account dialog exists only while its flag is true. Its progress, error
            // and scheduled time are read from uiState on every recomposition, so the dialog
            // follows the view model as a request runs.
            if (showDeleteAccountDialog.value) {
                val isInProgress = uiState.value.deleteAccountInProgress
                val error = uiState.value.deleteAccountError
                val scheduledFor = uiState.value.deleteAccountScheduledFor
                modifier.startReplaceableGroup(1585308448)
                val dismissChanged = modifier.changedInstance(viewModel)
                var onDismiss = modifier.rememberedValue()
                // Both the dismiss and confirm lambdas are keyed on the viewModel instance alone.
                // The flag handle they capture is a constructor field that is not checked here.
                if (dismissChanged || onDismiss === Composer.Empty) {
                    // Dismissing clears the visibility flag and resets the view model's
                    // delete-account state in one callback, so closing the dialog never leaves one
                    // of the two behind.
                    onDismiss = {
                        showDeleteAccountDialog.value = false
                        viewModel.resetDeleteAccountState()
                    }
                    modifier.updateRememberedValue(onDismiss)
                }
                modifier.endReplaceableGroup()
                modifier.startReplaceableGroup(1585313403)
                val confirmChanged = modifier.changedInstance(viewModel)
                var onConfirm = modifier.rememberedValue()
                if (confirmChanged || onConfirm === Composer.Empty) {
                    // The password typed in the dialog is passed to deleteAccount unchanged.
                    // Whatever happens next reaches the dialog only through the uiState fields
                    // read above.
                    onConfirm = { password: String -> viewModel.deleteAccount(password) }
                    modifier.updateRememberedValue(onConfirm)
                }
                modifier.endReplaceableGroup()
                x_2.h(
                    isInProgress,
                    error,
                    scheduledFor,
                    onDismiss as () -> Unit,
                    onConfirm as (String) -> Unit,
                    modifier,
                    0,
                )
            }
            modifier.endReplaceableGroup()
            modifier.startReplaceableGroup(1585316495)
            // Two conditions are needed: the flag must be true and backupKey must be non-null. If
            // the flag is true while the key is null, nothing is shown and the flag stays true
            // until something else clears it.
            if (showBackupKeyDialog.value) {
                val backupKeyNonNull = backupKey
                if (backupKeyNonNull != null) {
                    modifier.startReplaceableGroup(1585321152)
                    var onClose = modifier.rememberedValue()
                    if (onClose === Composer.Empty) {
                        // Closing only resets the flag; unlike the other dialogs, no view model
                        // state is reset here.
                        onClose = { showBackupKeyDialog.value = false }
                        modifier.updateRememberedValue(onClose)
                    }
                    modifier.endReplaceableGroup()
                    x_2.b(backupKeyNonNull, onClose as () -> Unit, modifier, 48)
                }
            }
            modifier.endReplaceableGroup()
            modifier.startReplaceableGroup(1585323783)
            // The change-password dialog follows the same pattern as delete-account. Its progress,
            // error and success values come from uiState, and the dismiss lambda clears the flag
            // and the view model's change-password state.
            if (showChangePasswordDialog.value) {
                val isInProgress0 = uiState.value.changePasswordInProgress
                val error0 = uiState.value.changePasswordError
                val success = uiState.value.changePasswordSuccess
                modifier.startReplaceableGroup(1585332098)
                val dismissChanged = modifier.changedInstance(viewModel)
                var onDismiss0 = modifier.rememberedValue()
                if (dismissChanged || onDismiss0 === Composer.Empty) {
                    onDismiss0 = {
                        showChangePasswordDialog.value = false
                        viewModel.resetChangePasswordState()
                    }
                    modifier.updateRememberedValue(onDismiss0)
                }
                modifier.endReplaceableGroup()
                modifier.startReplaceableGroup(1585337399)
                val submitChanged = modifier.changedInstance(viewModel)
                var onSubmit = modifier.rememberedValue()
                if (submitChanged || onSubmit === Composer.Empty) {
                    // The submit handler is a StringPairHandler over the viewModel, cast to a
                    // two-String callback. It is rebuilt only when the viewModel instance changes.
                    onSubmit = StringPairHandler(viewModel, 0)
                    modifier.updateRememberedValue(onSubmit)
                }
                modifier.endReplaceableGroup()
                x_2.e(
                    isInProgress0,
                    error0,
                    success,
                    onDismiss0 as () -> Unit,
                    onSubmit as (String, String) -> Unit,
                    modifier,
                    0,
                )
            }
            modifier.endReplaceableGroup()
            modifier.startReplaceableGroup(1585342660)
            // The disable-two-factor dialog uses its own progress, error and success fields.
            // Dismissing it also resets that state in the view model.
            if (showDisableTwoFactorDialog.value) {
                val isInProgress1 = uiState.value.disableTwoFactorInProgress
                val error1 = uiState.value.disableTwoFactorError
                val success0 = uiState.value.disableTwoFactorSuccess
                modifier.startReplaceableGroup(1585351366)
                val dismissChanged = modifier.changedInstance(viewModel)
                var onDismiss1 = modifier.rememberedValue()
                if (dismissChanged || onDismiss1 === Composer.Empty) {
                    onDismiss1 = {
                        showDisableTwoFactorDialog.value = false
                        viewModel.resetDisableTwoFactorState()
                    }
                    modifier.updateRememberedValue(onDismiss1)
                }
                modifier.endReplaceableGroup()
                modifier.startReplaceableGroup(1585356493)
                val submitChanged = modifier.changedInstance(viewModel)
                var onSubmit0 = modifier.rememberedValue()
                if (submitChanged || onSubmit0 === Composer.Empty) {
                    // The code entered in the dialog is forwarded as-is to disableTwoFactor.
                    onSubmit0 = { code: String -> viewModel.disableTwoFactor(code) }
                    modifier.updateRememberedValue(onSubmit0)
                }
                modifier.endReplaceableGroup()
                x_2.i(
                    isInProgress1,
                    error1,
                    success0,
                    onDismiss1 as () -> Unit,
                    onSubmit0 as (String) -> Unit,
                    modifier,
                    0,
                )
            }
            modifier.endReplaceableGroup()
            // The same call with 16f sits between most sections below. The sections inside
            // conditions carry their own copy, so a hidden section does not leave a doubled gap.
            b_2.e(modifier, P1_2.d(Modifier, 16f))
            x_2.v(
                androidx.work.impl.x_2.Q(modifier, StringResources.settings_license_devices_title),
                null,
                modifier,
                0,
            )
            // Each card's content is passed through h_2.e together with a fixed integer key and a
            // content object that holds the values the card needs.
            x_2.u(
                null,
                h_2.e(-2006096016, LicenseDevicesCardContent(onNavigateToLicenseDevices), modifier),
                modifier,
                48,
                1,
            )
            b_2.e(modifier, P1_2.d(Modifier, 16f))
            modifier.startReplaceableGroup(1585389311)
            // The re-login card and its trailing 16f call appear only while uiState reports
            // needsReLogin. The card gets both the viewModel and onLoggedOut.
            if (uiState.value.needsReLogin) {
                x_2.u(
                    null,
                    h_2.e(121662011, ReLoginCardContent(viewModel, onLoggedOut), modifier),
                    modifier,
                    48,
                    1,
                )
                b_2.e(modifier, P1_2.d(Modifier, 16f))
            }
            modifier.endReplaceableGroup()
            modifier.startReplaceableGroup(1585426967)
            // currentEdited is copied into current, and the four settings-dependent sections are
            // emitted only when it is non-null. Inside the block, every section works on this same
            // snapshot.
            val current = currentEdited
            if (current != null) {
                x_2.v(
                    androidx.work.impl.x_2.Q(modifier, StringResources.settings_section_practice),
                    null,
                    modifier,
                    0,
                )
                x_2.u(
                    null,
                    h_2.e(
                        604728113,
                        PraxisFieldsSectionContent(current, logoPickerLauncher, viewModel, uiState, edited),
                        modifier,
                    ),
                    modifier,
                    48,
                    1,
                )
                b_2.e(modifier, P1_2.d(Modifier, 16f))
                x_2.v(
                    androidx.work.impl.x_2.Q(modifier, StringResources.settings_section_appearance),
                    null,
                    modifier,
                    0,
                )
                x_2.u(
                    null,
                    h_2.e(429202266, ColorPickerSectionContent(current, viewModel, colorPickerFor), modifier),
                    modifier,
                    48,
                    1,
                )
                // colorPickerFor is read once. A null value means no picker is open, and a
                // ColorTarget value means one is open for that target.
                val currentColorPickerTier = colorPickerFor.value
                modifier.startReplaceableGroup(1585581289)
                if (currentColorPickerTier != null) {
                    // The when covers both ColorTarget values, so it needs no else branch. The
                    // chosen hex string comes from the current settings snapshot, not from edited.
                    val hex = when (currentColorPickerTier) {
                        ColorTarget.PRIMARY -> current.primaryColorHex
                        ColorTarget.SECONDARY -> current.secondaryColorHex
                    }
                    // Falls back to the default brand color when the stored value cannot be parsed.
                    val initialColor = parseHexColor(hex) ?: Color(0xFF00B9A3)
                    // Each branch resolves its title inside its own group with a distinct key.
                    // Switching between PRIMARY and SECONDARY therefore replaces the group instead
                    // of reusing the other branch's slots.
                    val pickerTitle = when (currentColorPickerTier) {
                        ColorTarget.PRIMARY -> {
                            modifier.startReplaceableGroup(-293376292)
                            val title = androidx.work.impl.x_2.Q(
                                modifier,
                                StringResources.settings_primary_color_picker_title,
                            )
                            modifier.endReplaceableGroup()
                            title
                        }
                        ColorTarget.SECONDARY -> {
                            modifier.startReplaceableGroup(-293372578)
                            val title = androidx.work.impl.x_2.Q(
                                modifier,
                                StringResources.settings_secondary_color_picker_title,
                            )
                            modifier.endReplaceableGroup()
                            title
                        }
                    }
                    val confirmText =
                        androidx.work.impl.x_2.Q(modifier, StringResources.settings_color_picker_confirm)
                    val dismissText =
                        androidx.work.impl.x_2.Q(modifier, StringResources.settings_color_picker_dismiss)
                    modifier.startReplaceableGroup(-293361951)
                    // The handler is rebuilt when the target, the viewModel instance or the
                    // settings snapshot changes. Without the current key, a picked colour would be
                    // applied against an older snapshot.
                    val colorInputsChanged = modifier.changed(currentColorPickerTier) or
                        modifier.changedInstance(viewModel) or modifier.changed(current)
                    var onColorChanged = modifier.rememberedValue()
                    if (colorInputsChanged || onColorChanged === Composer.Empty) {
                        // ColorPickedHandler receives the target, the viewModel, the snapshot and
                        // both shared states, edited and colorPickerFor, so it can update the
                        // edited settings and the picker state together.
                        onColorChanged = ColorPickedHandler(
                            currentColorPickerTier,
                            viewModel,
                            current,
                            edited,
                            colorPickerFor,
                        )
                        modifier.updateRememberedValue(onColorChanged)
                    }
                    modifier.endReplaceableGroup()
                    modifier.startReplaceableGroup(-293331047)
                    var onDismiss2 = modifier.rememberedValue()
                    if (onDismiss2 === Composer.Empty) {
                        // Setting colorPickerFor to null is enough to close the picker, because
                        // the next recomposition reads null at the check above and skips this
                        // whole block.
                        onDismiss2 = { colorPickerFor.value = null }
                        modifier.updateRememberedValue(onDismiss2)
                    }
                    modifier.endReplaceableGroup()
                    // The picker gets the initial colour, the titles resolved above, the confirm
                    // handler and the dismiss lambda.
                    m_2.G(
                        initialColor.a,
                        pickerTitle,
                        confirmText,
                        dismissText,
                        onColorChanged as ColorPickedHandler,
                        onDismiss2 as () -> Unit,
                        modifier,
                        196608,
                    )
                }
                modifier.endReplaceableGroup()
                b_2.e(modifier, P1_2.d(Modifier, 16f))
                x_2.v(
                    androidx.work.impl.x_2.Q(modifier, StringResources.settings_section_language),
                    null,
                    modifier,
                    0,
                )
                // The language section is built from FeedbackSectionContent, which receives the
                // snapshot, the viewModel, guardExternalActivity, the context and edited. The cast
                // to MutableState<Settings2> changes only the static type; generic types are
                // erased, so no check happens at runtime.
                x_2.u(
                    null,
                    h_2.e(
                        -137709767,
                        FeedbackSectionContent(current, viewModel, guardExternalActivity, context, edited as MutableState<Settings2>).asCardContent(),
                        modifier,
                    ),
                    modifier,
                    48,
                    1,
                )
                b_2.e(modifier, P1_2.d(Modifier, 16f))
                x_2.v(
                    androidx.work.impl.x_2.Q(modifier, StringResources.settings_section_print_mode),
                    null,
                    modifier,
                    0,
                )
                // The print-mode section gets FeedbackTextFieldContent with the snapshot and
                // edited, cast the same way as above.
                x_2.u(
                    null,
                    h_2.e(-704621800, FeedbackTextFieldContent(current, edited as MutableState<Settings2>).asCardContent(), modifier),
                    modifier,
                    48,
                    1,
                )
            }
            // Everything from here on is emitted whether or not settings are loaded: CalDAV,
            // diagnostics, security, sync, backup and about.
            modifier.endReplaceableGroup()
            b_2.e(modifier, P1_2.d(Modifier, 16f))
            x_2.v(
                androidx.work.impl.x_2.Q(modifier, StringResources.settings_reminders_caldav_title),
                null,
                modifier,
                0,
            )
            // The CalDAV card only holds the navigation callback, so its content has no state of
            // its own.
            x_2.u(
                null,
                h_2.e(457475801, CalDavNavigationCardContent(onNavigateToRemindersCalDav), modifier),
                modifier,
                48,
                1,
            )
            b_2.e(modifier, P1_2.d(Modifier, 16f))
            x_2.v(
                androidx.work.impl.x_2.Q(modifier, StringResources.settings_section_diagnostics),
                null,
                modifier,
                0,
            )
            // The diagnostics and security cards are both built from the viewModel and uiState,
            // converted with asCardContent.
            x_2.u(
                null,
                h_2.e(-510485128, CrashReportingSettingsSection(viewModel, uiState).asCardContent(), modifier),
                modifier,
                48,
                1,
            )
            b_2.e(modifier, P1_2.d(Modifier, 16f))
            x_2.v(
                androidx.work.impl.x_2.Q(modifier, StringResources.settings_section_security),
                null,
                modifier,
                0,
            )
            x_2.u(
                null,
                h_2.e(-1478446057, SecuritySectionContent(viewModel, uiState).asCardContent(), modifier),
                modifier,
                48,
                1,
            )
            b_2.e(modifier, P1_2.d(Modifier, 16f))
            x_2.v(
                androidx.work.impl.x_2.Q(modifier, StringResources.settings_section_sync),
                null,
                modifier,
                0,
            )
            // The sync card only holds the navigation callback to the sync status screen.
            x_2.u(
                null,
                h_2.e(1848560310, SyncStatusButtonContent(onNavigateToSyncStatus), modifier),
                modifier,
                48,
                1,
            )
            b_2.e(modifier, P1_2.d(Modifier, 16f))
            // The backup section depends on the user's id, not on the settings snapshot. It is
            // shown only when uiState has a user whose id is non-null.
            val userId = uiState.value.user?.id

            modifier.startReplaceableGroup(1585956365)
            if (userId != null) {
                val isInProgress2 = uiState.value.backupInProgress
                modifier.startReplaceableGroup(1585961471)
                val exportChanged = modifier.changedInstance(viewModel)
                // Each backup callback is remembered separately and keyed on the viewModel
                // instance only. Each one just forwards its argument, a Uri, an Int or a Boolean,
                // to the matching view model method.
                var onExport = modifier.rememberedValue()
                if (exportChanged || onExport === Composer.Empty) {
                    onExport = { uri: Uri -> viewModel.exportBackup(uri) }
                    modifier.updateRememberedValue(onExport)
                }
                modifier.endReplaceableGroup()
                modifier.startReplaceableGroup(1585963359)
                val importChanged = modifier.changedInstance(viewModel)
                var onImport = modifier.rememberedValue()
                if (importChanged || onImport === Composer.Empty) {
                    onImport = { uri: Uri -> viewModel.importBackup(uri) }
                    modifier.updateRememberedValue(onImport)
                }
                modifier.endReplaceableGroup()
                // The last backup, the reminder interval, the automatic flag and the folder name
                // are read from uiState on each recomposition and passed to the backup card
                // unchanged.
                val lastBackup = uiState.value.letztesBackup
                val reminderIntervalDays = uiState.value.backupErinnerungIntervallTage
                modifier.startReplaceableGroup(1585970223)
                val intervalChanged = modifier.changedInstance(viewModel)
                var onIntervalChanged = modifier.rememberedValue()
                if (intervalChanged || onIntervalChanged === Composer.Empty) {
                    onIntervalChanged = { days: Int -> viewModel.setBackupReminderIntervalDays(days) }
                    modifier.updateRememberedValue(onIntervalChanged)
                }
                modifier.endReplaceableGroup()
                val isAutomaticEnabled = uiState.value.backupAutomatikAktiv
                val folderName = uiState.value.backupOrdnerName
                modifier.startReplaceableGroup(1585976677)
                val automaticChanged = modifier.changedInstance(viewModel)
                var onAutomaticChanged = modifier.rememberedValue()
                if (automaticChanged || onAutomaticChanged === Composer.Empty) {
                    onAutomaticChanged = { enabled: Boolean -> viewModel.setBackupAutomaticEnabled(enabled) }
                    modifier.updateRememberedValue(onAutomaticChanged)
                }
                modifier.endReplaceableGroup()
                modifier.startReplaceableGroup(1585979010)
                val folderChanged = modifier.changedInstance(viewModel)
                var onFolderPicked = modifier.rememberedValue()
                if (folderChanged || onFolderPicked === Composer.Empty) {
                    onFolderPicked = { uri: Uri -> viewModel.grantBackupFolderAccess(uri) }
                    modifier.updateRememberedValue(onFolderPicked)
                }
                modifier.endReplaceableGroup()
                // The backup card receives the progress flag, the user id, the values above and
                // the five callbacks, followed by two zero integer arguments.
                m_2.K(
                    isInProgress2,
                    userId,
                    onExport as (Uri) -> Unit,
                    onImport as (Uri) -> Unit,
                    lastBackup,
                    reminderIntervalDays,
                    onIntervalChanged as (Int) -> Unit,
                    isAutomaticEnabled,
                    folderName,
                    onAutomaticChanged as (Boolean) -> Unit,
                    onFolderPicked as (Uri) -> Unit,
                    modifier,
                    0,
                    0,
                )
                // This 16f call sits inside the backup condition, so no gap remains when the
                // backup section is hidden.
                b_2.e(modifier, P1_2.d(Modifier, 16f))
            }
            modifier.endReplaceableGroup()
            x_2.v(
                androidx.work.impl.x_2.Q(modifier, StringResources.settings_section_about),
                null,
                modifier,
                0,
            )
            // The about section is always shown. Its content comes from SupportLinksSection, built
            // from the viewModel, guardExternalActivity, the context and uiState.
            x_2.u(
                null,
                h_2.e(
                    880599381,
                    SupportLinksSection(viewModel, guardExternalActivity, context, uiState).content(),
                    modifier,
                ),
                modifier,
                48,
                1,
            )
            // The column ends with a larger 24f call after the about section instead of the 16f
            // used between sections.
            b_2.e(modifier, P1_2.d(Modifier, 24f))
            return
        }
        // Reached only when (changed and 0x11) equals 0x10 and skipping is true. For example,
        // changed = 0x10 gives 0x10 and skips, while changed = 0x11 gives 0x11 and recomposes.
        // Skipping keeps the previous output and all remembered callbacks as they were.
        modifier.skipToGroupEnd()
    }
}
