package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * salt and backupKey are always returned, while either token may be absent and then decodes as
 * null.
 */
@Serializable
data class PasswordChangeResponseDto(
    val salt: String,
    val backupKey: String,
    val accessToken: String? = null,
    val refreshToken: String? = null
)
