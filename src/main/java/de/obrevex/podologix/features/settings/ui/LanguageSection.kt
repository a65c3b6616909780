package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.MutableState

// The language section's menu flag under the name R8's merged SettingsClickHandler calls (kind 22).

/** Opens the language menu, or closes it when open. */
fun toggleLanguageMenu(state: MutableState<Boolean>): Any = setFlag(state, !state.value)
