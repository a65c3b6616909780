/*
 * Serializable token refresh reply; both tokens are non-null without defaults, so decoding fails
 * if either is missing.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TokenRefreshResponseDto(
    val accessToken: String,
    val refreshToken: String
)
