/*
 * Starts observeSettings on the view model for one user id.
 */
package de.obrevex.podologix.app

internal class UserScopedLoad(private val viewModel: StatusBarViewModel, private val userId: String) {
    suspend operator fun invoke() {
        viewModel.observeSettings(userId)
    }
}
