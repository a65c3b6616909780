package de.obrevex.podologix.app

import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.core.database.repository.SettingsRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import colorscheme.ColorPalette

/**
 * ViewModel that manages the status bar appearance based on the user's primary color.
 */
class StatusBarViewModel(
    internal val authService: AuthService,
    private val settingsRepository: SettingsRepository
) : androidx.lifecycle.ViewModel() {

    // Default primary color hex
    internal val defaultPrimaryColor = "#%06X".format(0xFFFFFF and Color(ColorPalette.primaryBlue.toULong()).toArgb())
    internal val _primaryColorFlow = MutableStateFlow(defaultPrimaryColor)
    val primaryColorFlow = _primaryColorFlow.asStateFlow()

    init {
        // Observe user ID and then observe settings for that user
        viewModelScope.launch { UserIdWatcher(this@StatusBarViewModel)(this) }
    }

    /**
     * Suspends until settings exist, polling every 500ms, then follows changes indefinitely. It
     * never returns normally.
     */
    internal suspend fun observeSettings(userId: String) {
        var settings = settingsRepository.getByUser(userId)

        // Poll until settings exist for this user
        while (settings == null) {
            delay(500)
            settings = settingsRepository.getByUser(userId)
        }

        // Observe settings changes for this user
        settingsRepository.observeByUser(userId).onEach { userSettings ->
            val newColor = userSettings?.primaryColorHex?.takeIf { it.isNotBlank() }
                ?: defaultPrimaryColor
            // A missing settings row or a blank hex both fall back to the default, so the flow
            // always holds a non-empty colour string.
            _primaryColorFlow.value = newColor
            Logger.d("StatusBarViewModel: primaryColor updated to %s", newColor)
        }.collect()
    }
}
