package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update

/**
 * Loads and populates the app version information in the UI state.
 */
internal suspend fun SettingsViewModel.loadVersionInfo() {
    try {
        // Flag 0 asks for the basic package info only.
        val packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
        // A missing version name shows as empty text rather than null.
        _uiState.update { it.copy(version = packageInfo.versionName ?: "") }
    } catch (unused: Exception) {
        // The previous version text stays if the package lookup fails.
    }
}
