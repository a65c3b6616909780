package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.MutableState

// The subscription section's dialog flag under the name R8's merged SettingsClickHandler calls (kinds 6 and 7).

/** Hides the subscription dialog. */
fun dismissSubscriptionDialog(state: MutableState<Boolean>): Any = setFlag(state, false)
