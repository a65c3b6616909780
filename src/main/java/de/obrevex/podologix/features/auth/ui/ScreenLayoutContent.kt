/*
 * Chooses which two-factor setup body to show from uiState. Once backupCodes is non-null, the
 * backup-code step's values go to i_2.a, and otherwise the setup step's fields and callbacks go to
 * i_2.j. The callbacks are remembered with viewModel as the key, so recomposition reuses the same
 * instances until the view model changes.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.work.impl.utils.i_2
import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupUiState
import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel

class ScreenLayoutContent(private val viewModel: TwoFactorSetupViewModel, private val onFinished: () -> Unit, private val uiState: State<TwoFactorSetupUiState>) {
    @Composable
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val backupCodes = this.uiState.value.backupCodes
        // Any non-null list, even an empty one, switches to the backup-code branch.
        if (backupCodes != null) {
            val backupCodesConfirmed = this.uiState.value.backupCodesConfirmed
            val onConfirmedChanged = remember(this.viewModel) { BackupCodesConfirmedRef(this.viewModel) }
            // onFinished is passed through unchanged, and only this branch receives it.
            i_2.a(0, composer, backupCodes, this.onFinished, onConfirmedChanged, backupCodesConfirmed)
        } else {
            // The state value is read once into a local and every field below is taken from it.
            val twoFactorSetupUiStateValue = this.uiState.value
            val isLoading = twoFactorSetupUiStateValue.isLoading
            val otpauthUri = twoFactorSetupUiStateValue.otpauthUri
            val secret = twoFactorSetupUiStateValue.secret
            val code = twoFactorSetupUiStateValue.code
            val isVerifying = twoFactorSetupUiStateValue.isVerifying
            val error = twoFactorSetupUiStateValue.error
            val errorRes = twoFactorSetupUiStateValue.errorRes
            val errorArg = twoFactorSetupUiStateValue.errorArg
            // Both callbacks write into viewModel.mutableState: onCodeChanged replaces the code,
            // and onEnable validates it and starts verification.
            val onCodeChanged = remember(this.viewModel) { CodeChangedRef(this.viewModel) }
            val onEnable = remember(this.viewModel) { EnableRef(this.viewModel) }
            i_2.j(isLoading, otpauthUri, secret, code, isVerifying, error, errorRes, errorArg, onCodeChanged, onEnable, composer, 0)
        }
    }
}
