package de.obrevex.podologix.app

/**
 * Forces a state refresh in the HomeViewModel.
 */
internal fun viewModelActionTask(
    viewModel: HomeViewModel,
) {
    // Runs synchronously on the caller's thread.
    viewModel.refreshState()
}
