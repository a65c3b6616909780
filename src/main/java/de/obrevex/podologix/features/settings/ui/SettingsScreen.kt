/*
 * Hosts the settings page and the small handlers its lists and dialogs call. The page keeps a
 * local draft of the settings, seeded from the view model's state, and saves it through the view
 * model after edits and on leaving. It passes the draft, the dialog flags, the logo picker and the
 * callbacks down into the list content. Every open and close helper goes through setFlag, which
 * writes the flag's state and returns Unit typed as Any.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.strings.StringIds
import de.obrevex.podologix.R
import de.obrevex.podologix.core.common.model.Einstellungen
import de.obrevex.podologix.features.update.ui.UpdateDialog
import kotlinx.coroutines.flow.update
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import kotlinx.coroutines.launch

/**
 * The `settings` page: the main list ([SettingsScreenContent2]) in the page scaffold. Edits go into a draft that is
 * saved 500 ms after the last change ([delayedSettingsSave]) and on leaving ([SettingsDisposableEffect]); a picked logo is uploaded; a chosen language is stored
 * and the activity recreated ([LanguageCodeStore]). Backup results and update-check answers show as toasts; a newer
 * version is offered in the update dialog.
 */
@Composable
fun SettingsScreen(
    onLogout: () -> Unit,
    onRecreate: () -> Unit,
    onOpenSyncStatus: () -> Unit,
    onOpenReminders: () -> Unit,
    onOpenDevices: () -> Unit,
    onOpenTwoFactor: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
    guardExternalActivity: () -> Unit = {},
) {
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState()
    // This is null until the view model has loaded the settings, and every step below that needs a
    // stored record waits on it.
    val saved = uiState.value.settings
    // The page's draft, which stays null until it is seeded below.
    val edited: MutableState<Einstellungen?> = remember { mutableStateOf(null) }
    // The draft is seeded once, the first time a stored record appears. After that, only edits and
    // collectSettingsUpdates change it, so a recomposition never overwrites what the user typed.
    if (edited.value == null && saved != null) edited.value = saved
    // A stored change (a sync, another page) reaches the draft while it holds no edit and no colour is being picked.
    val lastKnownSaved: MutableState<Einstellungen?> = remember { mutableStateOf(null) }
    // This stays null while no picker is open; the list content sets it and collectSettingsUpdates
    // reads it.
    val colorPickerFor = remember { mutableStateOf<ColorTarget?>(null) }
    // The effect restarts whenever the stored record changes, so each new version reaches the
    // collector together with the last one it saw.
    LaunchedEffect(saved) { collectSettingsUpdates(saved, edited, lastKnownSaved, colorPickerFor) }
    // Each edit restarts the effect, so only the last one within the debounce is saved.
    LaunchedEffect(edited.value) {
        // The save is skipped while the draft equals the stored record, so seeding the draft, or
        // undoing an edit back to the stored value, writes nothing. The state holder is passed
        // rather than a snapshot, so the save reads what is current when it runs.
        if (edited.value != null && edited.value != saved) viewModel.delayedSettingsSave(saved, edited, uiState)
    }
    // Leaving the page saves the draft's edits made since it loaded, so one within the debounce is not lost.
    DisposableEffect(saved == null, DisposableEffectFactory(saved, viewModel, edited, uiState, 0))
    // Collection lasts as long as the page stays composed with this view model instance.
    LaunchedEffect(viewModel) { viewModel.events.collect(LanguageCodeStore(context) { onRecreate() }) }
    // The system picker returns null when the user backs out, and nothing is uploaded then. The
    // upload runs in the view model's scope rather than the composition's.
    val logoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { viewModel.uploadLogo(uri) }
    }
    BackupResultToast(uiState.value, context, viewModel)
    // Both update-check messages are resolved to text here and handed to the effect along with the
    // state holder it watches.
    UpdateCheckEffect(context, stringResource(R.string.update_check_up_to_date), stringResource(R.string.update_check_failed), viewModel, uiState)
    InstallPermissionEffect(guardExternalActivity, context, viewModel, uiState)
    // The dialog is composed only while the state holds update information, so clearing updateInfo
    // removes it on the next recomposition.
    uiState.value.updateInfo?.let { info ->
        // Install: SettingsActionRunner 10 (download and install, or the permission asked for); later: 11 (state reset).
        UpdateDialog(info, uiState.value.version, uiState.value.updateInstallState, { SettingsActionRunner(viewModel, 10)() }) {
            SettingsActionRunner(viewModel, 11)()
            // Clearing updateInfo after the reset action is what closes the dialog. update
            // replaces the state by compare-and-set, so a concurrent change to other fields is
            // kept.
            viewModel.uiState.update { it.copy(updateInfo = null) }
        }
    }
    // These flags are remembered only in this composition, so every dialog starts closed each time
    // the page is entered. They are handed to the list content, which reads and writes them.
    val showBackupKeyDialog = remember { mutableStateOf(false) }
    val showChangePasswordDialog = remember { mutableStateOf(false) }
    val showDisableTwoFactorDialog = remember { mutableStateOf(false) }
    val showDeleteAccountDialog = remember { mutableStateOf(false) }
    PodologixScreenLayout(title = stringResource(StringIds.settings_title), onNavigateBack = onNavigateBack, scrollable = true) {
        // The list content is invoked directly with this column scope, the current composer and no
        // change flags.
        SettingsScreenContent2(
            uiState.value.user?.backupKey, viewModel.authService.twoFactorEnabled, onOpenTwoFactor, viewModel, onLogout,
            edited.value, uiState, showBackupKeyDialog, showChangePasswordDialog, showDisableTwoFactorDialog,
            showDeleteAccountDialog, onOpenDevices, logoPicker, edited, colorPickerFor, guardExternalActivity, context,
            onOpenReminders, onOpenSyncStatus,
        ).invoke(this, currentComposer, 0)
    }
}

/** The password dialog's submit (R8's `StringPairHandler` 0): the old, then the new password. */
fun changePassword(viewModel: SettingsViewModel, oldPassword: String, newPassword: String) {
    // The old password comes first; swapping the arguments would send the new password as the old
    // one.
    viewModel.changePassword(oldPassword, newPassword)
}

/** Stores [value] in a dialog or menu flag: the body of the flag setters that R8's merged SettingsClickHandler calls. */
internal fun setFlag(state: MutableState<Boolean>, value: Boolean): Any {
    // Writing the state makes everything that reads the flag recompose, which is how a dialog
    // opens or closes.
    state.value = value
    // The helper returns Unit typed as Any so every flag helper can sit where a handler must yield
    // a value.
    return Unit
}

// The page's dialog flags under the names R8's merged SettingsClickHandler calls (kinds 0 to 5; the page opens the
// deletion and password dialogs through kinds 0 and 2, this build has no sign-out dialog).

/** Shows the account deletion dialog. */
fun openDeleteAccountDialog(state: MutableState<Boolean>): Any = setFlag(state, true)

/** Hides the account deletion dialog. */
fun closeDeleteAccountDialog(state: MutableState<Boolean>): Any = setFlag(state, false)

/** Shows the password change dialog. */
fun openChangePasswordDialog(state: MutableState<Boolean>): Any = setFlag(state, true)

/** Hides the password change dialog. */
fun closeChangePasswordDialog(state: MutableState<Boolean>): Any = setFlag(state, false)

/** Shows the sign-out dialog. */
fun openSignOutDialog(state: MutableState<Boolean>): Any = setFlag(state, true)

/** Hides the sign-out dialog. */
fun closeSignOutDialog(state: MutableState<Boolean>): Any = setFlag(state, false)
