package de.obrevex.podologix.features.appointments.ui.edit

/** Invokes [onNavigateBack] for every event emitted by the view model. */
internal class NavigateBackCollector2(
    private val viewModel: AppointmentEditViewModel,
    private val onNavigateBack: () -> Unit,
) {
    suspend fun run() {
        // Every emission triggers navigation, whatever its value; collecting suspends until the
        // calling coroutine is cancelled.
        viewModel.events.collect {
            onNavigateBack()
        }
    }
}
