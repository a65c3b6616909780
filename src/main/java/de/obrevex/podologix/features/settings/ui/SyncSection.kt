package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.MutableState

// The sync section's dialog flag under the names R8's merged SettingsClickHandler calls (kinds 18 and 19).

/** Shows the sync dialog. */
fun openSyncDialog(state: MutableState<Boolean>): Any = setFlag(state, true)

/** Hides the sync dialog. */
fun closeSyncDialog(state: MutableState<Boolean>): Any = setFlag(state, false)
