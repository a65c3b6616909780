package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Pairs one feature identifier with its on or off state.
 */
@Serializable
data class FeatureFlagDto(
    val featureId: String,
    val enabled: Boolean
)
