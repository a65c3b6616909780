/*
 * Builds a Compose DisposableEffect body that hands the same four values to one of two
 * dispose-result types; kind picks which, with 0 giving SettingsDisposableEffect and every other
 * value giving ReminderSaveOnDispose.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import de.obrevex.podologix.core.common.model.Einstellungen as SettingsHandle

/** Creates one of two dispose handlers, selected by [kind]. */
class DisposableEffectFactory(
    val settings: SettingsHandle?,
    val viewModel: SettingsViewModel,
    val deviceListState: androidx.compose.runtime.F0_2<SettingsHandle?>,
    deviceListError: androidx.compose.runtime.n2_2<SettingsUiState>,
    val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    val deviceListError: androidx.compose.runtime.n2_2<SettingsUiState> = deviceListError

    override operator fun invoke(it: DisposableEffectScope): DisposableEffectResult = when (kind) {
        // Example: kind = 1 and kind = -1 both fall to the else branch.
        0 -> SettingsDisposableEffect(settings, viewModel, deviceListState, deviceListError)
        else -> ReminderSaveOnDispose(settings, viewModel, deviceListState, deviceListError)
    }
}
