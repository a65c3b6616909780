package de.obrevex.podologix.app

import app.model.User
import kotlinx.coroutines.flow.update

internal class SettingsStateUpdater(private val viewModel: HomeViewModel) {

    /**
     * Marks the main state resolved and loading finished in the same update that stores the user,
     * so the screen never shows a user while still loading.
     */
    suspend fun update(currentUser: User) {
        viewModel.uiState.update {
            it.copy(mainStateResolved = true, isLoading = false, currentUser = currentUser)
        }
    }
}
