/*
 * Serializable login request carrying an email, a password, a device id and an optional device
 * name.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequestDto(
    val email: String,
    val password: String,
    val deviceId: String,
    val deviceName: String? = null,
)
