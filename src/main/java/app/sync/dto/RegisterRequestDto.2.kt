package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Serialized as sent, so the password travels in plain text within this body.
 */
@Serializable
data class RegisterRequestDto(
    val email: String,
    val password: String,
    val deviceId: String,
    val avvAccepted: Boolean,
    val deviceName: String? = null
)
