package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Carries the account password in plain text to request deletion.
 */
@Serializable
internal data class AccountDeletionRequestDto(
    val password: String
)
