/*
 * Shows one filter chip per entry of AppLock.AUSWAHL_MINUTEN and marks as selected the chip whose
 * minute value equals appSperreMinuten in the UI state. Each chip's click is a BackupDelayedAction
 * built from the view model, that chip's minutes and kind 1. selectMinutes writes the chosen
 * minutes to the encrypted preferences and then copies them into the UI state, so the chip
 * selection follows.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.obrevex.podologix.features.backup.ui.BackupDelayedAction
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
    AppLock.AUSWAHL_MINUTEN.forEach { numberValue ->
        val minutes = numberValue.toInt()
        // Selection is an exact match, so a stored value missing from AUSWAHL_MINUTEN leaves every
        // chip unselected.
        val selected = state.value.appSperreMinuten == minutes
        FilterChip(
            selected = selected,
            onClick = BackupDelayedAction(viewModel, minutes, 1) as () -> Unit,
            label = { AppLockMinutesLambda(minutes).invoke(androidx.compose.runtime.currentComposer, 0) },
        )
    }
}

/** A chip's click (BackupDelayedAction's other kind). */
internal object AppLockMinutesRowContent {
    /** Persists the chosen lock timeout and mirrors it in the UI state. */
    @JvmStatic
    fun selectMinutes(viewModel: SettingsViewModel, minutes: Int): Any {
        (viewModel.settingsStore.store as EncryptedPrefs).putString("app_lock_timeout_minutes", minutes.toString())
        // The preference is written before the UI state changes. The Unit returned by update is
        // passed on as Any.
        return viewModel._uiState.update { it.copy(appSperreMinuten = minutes) }
    }
}
