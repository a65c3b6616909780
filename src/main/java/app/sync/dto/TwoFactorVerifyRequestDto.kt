/*
 * Holds three required strings, serialized and deserialized through kotlinx.serialization.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Fields lack defaults, so decoding fails if any is missing.
 */
@Serializable
data class TwoFactorVerifyRequestDto(
    val challengeToken: String,
    val code: String,
    val deviceId: String
)
