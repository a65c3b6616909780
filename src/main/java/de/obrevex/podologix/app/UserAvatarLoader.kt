package de.obrevex.podologix.app

import kotlinx.coroutines.flow.update

/** Lädt die Einstellungen eines Users samt Logo und Praxisname in den UI-Status. */
internal suspend fun HomeViewModel.loadUserAvatar(userId: String) {
    val settings = settingsRepository.getByUser(userId)
    val logo = decodeLogo(settings?.logoBytes)
    // A blank practice name becomes null, so " " is treated like a missing name.
    val practiceName = settings?.praxisName?.takeIf { it.isNotBlank() }
    // isLoading is cleared even when no settings exist; settings, logo and name are then null.
    _uiState.update {
        it.copy(
            isLoading = false,
            settings = settings,
            customLogo = logo,
            practiceName = practiceName,
        )
    }
}
