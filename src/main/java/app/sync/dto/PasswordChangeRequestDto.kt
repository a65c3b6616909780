/*
 * Password change request body; both passwords are required, and salt and wrappedKey are optional
 * and default to null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class PasswordChangeRequestDto(
    val oldPassword: String,
    val newPassword: String,
    val salt: String? = null,
    val wrappedKey: String? = null
)
