/*
 * Navigates back on each save-completed event the view model emits.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Navigiert zurück, sobald der ViewModel-Flow ein Ereignis liefert. */
@Composable
internal fun NavigateBackEffect(
    viewModel: CustomerEditViewModel,
    onNavigateBack: () -> Unit,
) {
    // Keyed on viewModel, so a new instance cancels and restarts the collection.
    LaunchedEffect(viewModel) {
        viewModel.saveCompletedEvents.collect { onNavigateBack() }
    }
}
