/*
 * Serializable request body holding one code string for disabling two-factor authentication.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorDisableRequestDto(
    val code: String,
)
