/*
 * Serializable two-factor enable response carrying a list of backup codes.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorEnableResponseDto(
    val backupCodes: List<String>
)
