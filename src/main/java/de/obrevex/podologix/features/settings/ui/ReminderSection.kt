package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.MutableState

// The reminder section's picker flag under the name R8's merged SettingsClickHandler calls (kind 12).

/** Shows the reminder picker, or hides it when shown. */
fun toggleReminderPicker(state: MutableState<Boolean>): Any = setFlag(state, !state.value)
