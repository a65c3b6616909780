/*
 * Holds the lock screen's email, typed password, loading flag and error id.
 */
package de.obrevex.podologix.features.auth.viewmodel

data class LockUiState(
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val errorRes: Int? = null,
)
