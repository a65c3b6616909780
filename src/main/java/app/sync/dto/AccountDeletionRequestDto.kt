/*
 * Serializable payload holding a single password string for account deletion.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountDeletionRequestDto(
    val password: String
)
