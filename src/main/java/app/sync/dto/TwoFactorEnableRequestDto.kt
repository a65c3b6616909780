/*
 * Serializable request body holding one code string for enabling two-factor authentication.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorEnableRequestDto(
    val code: String,
)
