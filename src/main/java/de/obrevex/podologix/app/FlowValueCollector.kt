/*
 * Copies each received download state into the view model's UI state, replacing the previous
 * download value.
 */
package de.obrevex.podologix.app

import update.DownloadState
import kotlinx.coroutines.flow.update

internal class FlowValueCollector(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(dl: DownloadState) {
        viewModel.uiState.update { it.copy(download = dl) }
    }
}
