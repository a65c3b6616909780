/*
 * Kotlinx-serializable authentication response carrying tokens, user id, salt, backup key and
 * encryption version, plus optional device, license, CalDAV and account fields.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only the first six fields lack defaults, so decoding fails if any is missing, while the rest
 * fall back to null or false.
 */
@Serializable
data class AuthResponseDto(
    val accessToken: String,
    val refreshToken: String,
    val userId: String,
    val salt: String,
    val backupKey: String,
    val encryptionVersion: Int,
    val deviceToken: String? = null,
    val license: LicenseResponseDto? = null,
    val emailVerified: Boolean = false,
    val caldavUrl: String? = null,
    val caldavUsername: String? = null,
    val caldavPassword: String? = null,
    val email: String? = null,
    val twoFactorEnabled: Boolean = false,
    val avvAcceptanceRequired: Boolean = false,
    val wrappedKey: String? = null,
)
