package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Both fields are required, so decoding fails if either challengeToken or deviceId is missing.
 */
@Serializable
/**
 * AVV verification request transfer model.
 */
data class AvvVerifyRequestDto(
    val challengeToken: String,
    val deviceId: String
)
