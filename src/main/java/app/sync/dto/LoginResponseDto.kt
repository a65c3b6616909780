/*
 * Serializable login reply covering several outcomes: a two-factor challenge, an acceptance
 * challenge, or a full session with tokens, key material, license and CalDAV credentials. Every
 * field has a default, so any subset decodes; flags default to false.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponseDto(
    val twoFactorRequired: Boolean = false,
    val challengeToken: String? = null,
    val avvAcceptanceRequired: Boolean = false,
    val avvChallengeToken: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val userId: String? = null,
    val salt: String? = null,
    val backupKey: String? = null,
    val encryptionVersion: Int? = null,
    val deviceToken: String? = null,
    val license: LicenseResponseDto? = null,
    val emailVerified: Boolean = false,
    val caldavUrl: String? = null,
    val caldavUsername: String? = null,
    val caldavPassword: String? = null,
    val email: String? = null,
    val twoFactorEnabled: Boolean = false,
    val wrappedKey: String? = null
)
