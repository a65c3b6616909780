/*
 * Recovery form inputs plus loading and error fields; errorRes with errorArg names a resource,
 * while error holds literal text.
 */
package de.obrevex.podologix.features.auth.viewmodel

data class RecoveryUiState(
    val backupKey: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val dataLossConfirmed: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    val errorRes: Int? = null,
    val errorArg: String? = null,
)
