/*
 * Serializable two-factor verify body: a code and an mfaToken, both required.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorVerifyRequestDto(
    val code: String,
    val mfaToken: String
)
