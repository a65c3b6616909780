package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.MutableState

// The account section's dialog flags under the names R8's merged SettingsClickHandler calls (kinds 13 to 17).

/** Shows the export dialog. */
fun openExportDialog(state: MutableState<Boolean>): Any = setFlag(state, true)

/** Hides the export dialog. */
fun closeExportDialog(state: MutableState<Boolean>): Any = setFlag(state, false)

/** Shows the import dialog. */
fun openImportDialog(state: MutableState<Boolean>): Any = setFlag(state, true)

/** Hides the import dialog. */
fun closeImportDialog(state: MutableState<Boolean>): Any = setFlag(state, false)

/** Expands the advanced part, or folds it when expanded. */
fun toggleAdvancedSection(state: MutableState<Boolean>): Any = setFlag(state, !state.value)
