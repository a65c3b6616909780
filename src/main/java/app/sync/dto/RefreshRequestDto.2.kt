package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * installationId is optional and defaults to null when omitted.
 */
@Serializable
data class RefreshRequestDto(
    val refreshToken: String,
    val installationId: String? = null
)
