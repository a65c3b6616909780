/*
 * Serializable status; a missing deletionScheduledFor field decodes as null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountDeletionStatusDto(
    val deletionScheduledFor: String? = null
)
