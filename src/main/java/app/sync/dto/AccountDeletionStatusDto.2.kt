package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * A null deletionScheduledFor means the response carries no scheduled deletion.
 */
@Serializable
internal data class AccountDeletionStatusDto(
    val deletionScheduledFor: String? = null
)
