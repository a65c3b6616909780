package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Tauscht ein Refresh-Token gegen neue Tokens. `installationId` ist optional
 * und bleibt standardmaessig null.
 */
@Serializable
data class RefreshRequestDto(
    val refreshToken: String,
    val installationId: String? = null,
)
