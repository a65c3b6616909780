package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import lock.AppLock
import storage.EncryptedPrefs

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.AppLockMinutesRowContent(
    viewModel: SettingsViewModel,
    uiState: State<SettingsUiState>,
) {
    val state = uiState
    // Choices are converted with toInt, so any fractional part is dropped before comparing and
    // storing.
    AppLock.AUSWAHL_MINUTEN.forEach { numberValue ->
        val minutes = numberValue.toInt()
        // Exactly one chip is selected, and only when the stored minutes equal one of the offered
        // choices.
        val selected = state.value.appSperreMinuten == minutes
        FilterChip(
            selected = selected,
            onClick = {
                // Persist the chosen lock timeout and mirror it in the UI state
                val settingsStore = viewModel.settingsStore
                (settingsStore.store as EncryptedPrefs).putString("app_lock_timeout_minutes", minutes.toString())
                viewModel._uiState.update { it.copy(appSperreMinuten = minutes) }
            },
            label = {
                androidx.compose.material3.Text(
                    if (minutes == 0) androidx.compose.ui.res.stringResource(app.strings.StringIds.settings_app_lock_immediately)
                    else androidx.compose.ui.res.stringResource(app.strings.StringIds.settings_app_lock_minutes, minutes),
                )
            },
        )
    }
}
