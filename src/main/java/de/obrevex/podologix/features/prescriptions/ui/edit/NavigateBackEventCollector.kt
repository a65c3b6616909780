package de.obrevex.podologix.features.prescriptions.ui.edit

// Collects the view model's events until the coroutine is cancelled.
suspend fun NavigateBackEventCollector(
    viewModel: PrescriptionEditViewModel,
    onNavigateBack: () -> Unit,
) {
    // Runs until the calling coroutine is cancelled, since collecting the events never completes
    // on its own.
    viewModel.events.collect(NavigateBackCollector(onNavigateBack))
}
