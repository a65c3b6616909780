/*
 * Suspends while collecting navigateBack, passing each emission to a NavigateBackCollector that
 * wraps onNavigateBack.
 */
package de.obrevex.podologix.features.treatments.ui.edit

suspend fun NavigateBackCollector2(
    viewModel: TreatmentEditViewModel,
    onNavigateBack: () -> Unit,
) {
    viewModel.navigateBack.collect(NavigateBackCollector(onNavigateBack))
}
