package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Token fields default to null, so a response without new tokens still deserializes.
 */
@Serializable
data class PasswordChangeResponseDto(
    val salt: String,
    val backupKey: String,
    // New tokens issued after password change
    val accessToken: String? = null,
    val refreshToken: String? = null,
)
