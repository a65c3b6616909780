/*
 * Main UI state; defaults to logged in and loading, with no user.
 */
package de.obrevex.podologix.app

import app.model.User

data class MainUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val user: User? = null,
)
