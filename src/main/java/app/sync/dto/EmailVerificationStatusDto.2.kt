package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Older responses without AVV or deletion fields still decode via defaults.
 */
@Serializable
data class EmailVerificationStatusDto(
    val emailVerified: Boolean,
    val avvAcceptanceRequired: Boolean = false,
    val deletionScheduledFor: String? = null,
)
