/*
 * Routes one argument from a settings UI callback to the view model, with the target chosen by the
 * fixed action code given at construction. Code 0 runs on resume and consumes at most one pending
 * result, preferring a code over an error. Codes 1 to 17 cast the argument and forward it, and any
 * other code treats it as a biometric Cipher.
 */
package de.obrevex.podologix.features.settings.ui

import android.net.Uri
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.core.sync.caldav.CalDavCalendar
import kotlinx.coroutines.launch
import javax.crypto.Cipher

/**
 * Single-argument settings callback bound to the view model; [action] selects where the argument goes.
 */
class SettingsActionHandler(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val action: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        when (action) {
            0 -> {
                // If the argument has the wrong type, this cast throws ClassCastException, and the
                // same holds for each cast below.
                val scope = arg as LifecycleResumePauseEffectScope
                // Results handed over while the screen was in the background are consumed once on resume.
                val pending = viewModel.pendingResults
                val code = pending.code
                // The code is cleared before the launch so that a later resume does not handle it
                // again; a pending error stays until a resume finds no code.
                pending.code = null
                if (code != null) {
                    viewModel.viewModelScope.launch { viewModel.handlePendingCode(code) }
                } else {
                    val pendingAgain = viewModel.pendingResults
                    val error = pendingAgain.error
                    pendingAgain.error = null
                    if (error != null) {
                        viewModel.viewModelScope.launch { viewModel.handlePendingError(error) }
                    }
                }
                // The pause callback is empty, so nothing is undone when the screen pauses.
                scope.onPauseOrDispose { }
            }
            1 -> onTextSettingChange(viewModel, arg as String)
            2 -> onCalDavServerUrlChange(viewModel, arg as String)
            3 -> onCalDavUsernameChange(viewModel, arg as String)
            4 -> onCalDavPasswordChange(viewModel, arg as String)
            5 -> onCalDavSyncEnabledChange(viewModel, arg as Boolean)
            6 -> onCalDavCalendarNameChange(viewModel, arg as String)
            7 -> onCalDavCalendarSelect(viewModel, arg as CalDavCalendar)
            8 -> onCalDavCalendarRemove(viewModel, arg as String)
            9 -> {
                // A null Uri launches nothing, and the branch still returns Unit.
                val uri = arg as Uri?
                if (uri != null) {
                    viewModel.viewModelScope.launch { viewModel.restoreBackup(uri) }
                }
                Unit
            }
            10 -> onBackupPasswordChange(viewModel, arg as String)
            11 -> onRestorePasswordChange(viewModel, arg as String)
            12 -> onBackupExportTarget(viewModel, arg as Uri)
            13 -> onBackupImportSource(viewModel, arg as Uri)
            14 -> onBackupRetentionChange(viewModel, arg as Int)
            15 -> onAutoBackupToggle(viewModel, arg as Boolean)
            16 -> onBackupFolderSelect(viewModel, arg as Uri)
            17 -> onAppLockToggle(viewModel, arg as Boolean)
            else -> onBiometricCipherReady(viewModel, arg as Cipher)
        }
}
