package de.obrevex.podologix.app

import kotlinx.coroutines.flow.update
import app.model.User

// Stores the emitted user in the UI state.
class UpdateStateCoroutine(
    private val viewModel: MainViewModel,
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        // The two flags are set positionally by copy, so reordering the state fields silently
        // changes their meaning.
        viewModel._uiState.update { it.copy(true, false, user) }
    }
}
