/*
 * Checks viewModel.authService.userId every 500 ms while the scope is active. When the id changes,
 * it cancels the previous per-user job. A sign-out resets the primary color to its default, and a
 * new user gets a freshly launched UserScopedLoad.
 */
package de.obrevex.podologix.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class UserIdWatcher(private val viewModel: StatusBarViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Starts as null, so a null first reading changes nothing.
        var lastUserId: String? = null
        var primaryJob: Job? = null
        // Polls the signed-in user and restarts the per-user load when it changes
        while (scope.isActive) {
            val userId = viewModel.authService.userId
            if (userId != lastUserId) {
                primaryJob?.cancel()
                primaryJob = if (userId == null) {
                    viewModel._primaryColorFlow.value = viewModel.defaultPrimaryColor
                    null
                } else {
                    // The job is a child of scope and ends when scope is cancelled.
                    scope.launch { UserScopedLoad(viewModel, userId)() }
                }
                lastUserId = userId
            }
            delay(500)
        }
    }
}
