package de.obrevex.podologix.app

import app.model.User
import kotlinx.coroutines.flow.update

internal class SettingsStateUpdater(private val viewModel: HomeViewModel) {

    /**
     * Marks loading finished in the same update that stores the user,
     * so the screen never shows a user while still loading.
     */
    suspend fun update(currentUser: User) {
        viewModel.uiState.update {
            it.copy(isLoading = false, user = currentUser)
        }
    }
}
