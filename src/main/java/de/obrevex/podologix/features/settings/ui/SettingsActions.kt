/*
 * Holds the change handler that the settings text fields reach through the alias of the screen
 * state. The handler writes the typed text into the field's state, so the field shows exactly what
 * was typed.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.MutableState
import settingsdata.SettingsHolder

/** The settings screen's state under the name androidx.room.support.f (kind 9) gives it. */
typealias SettingsScreenState = SettingsUiState

/**
 * The settings text fields' change handler as androidx.room.support.f kind 9 calls it (no file builds that kind):
 * the field's state takes the typed text.
 */
object SettingsActions {
    @Suppress("UNUSED_PARAMETER")
    fun handleTextInput(holder: SettingsHolder, screenState: SettingsScreenState, field: MutableState<Any?>, text: String) {
        field.value = text
    }
}
