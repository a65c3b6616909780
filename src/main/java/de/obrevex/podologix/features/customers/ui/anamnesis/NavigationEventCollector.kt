/*
 * Collects the view model's events while this composable is in composition, handing each one to
 * NavigateBackCollector.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun NavigationEventCollector(
    viewModel: AnamneseViewModel,
    onNavigateBack: () -> Unit,
) {
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect(NavigateBackCollector(onNavigateBack))
    }
}
