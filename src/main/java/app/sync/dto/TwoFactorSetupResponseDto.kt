/*
 * Serializable two-factor setup response with a secret and an otpauth URI.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorSetupResponseDto(
    val secret: String,
    val otpauthUri: String
)
