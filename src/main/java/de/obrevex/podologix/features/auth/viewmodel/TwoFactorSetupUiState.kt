/*
 * Two-factor setup screen state. isLoading starts true since setup begins at creation; backupCodes
 * stays null until the code is verified.
 */
package de.obrevex.podologix.features.auth.viewmodel

data class TwoFactorSetupUiState(
    val isLoading: Boolean = true,
    val secret: String? = null,
    val otpauthUri: String? = null,
    val code: String = "",
    val isVerifying: Boolean = false,
    val error: String? = null,
    val errorRes: Int? = null,
    val errorArg: String? = null,
    val backupCodes: List<String>? = null,
    val backupCodesConfirmed: Boolean = false,
)
