package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Feature-Flag DTO.
 */
@Serializable
data class FeatureFlagDto(
    val featureId: String,
    val enabled: Boolean
)
