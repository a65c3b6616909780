/*
 * Serializable registration body: email, an authKey of type Base64String, and installationId.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequestDto(
    val email: String,
    val authKey: Base64String,
    val installationId: String,
)
