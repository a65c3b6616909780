/*
 * Does nothing when settings are not loaded or the code is unchanged. Otherwise it saves the new
 * code with force and emits it only after the save succeeds.
 */
package de.obrevex.podologix.features.settings.ui

internal suspend fun SettingsViewModel.languageChangeCoroutine(languageCode: String) {
    val current = uiState.value.settings ?: return
    if (current.languageCode == languageCode) return
    val updated = current.copy(languageCode = languageCode)
    val ok = saveSettings(updated, force = true)
    if (ok) events.emit(languageCode)
}
