package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * E-Mail-Verifizierungsstatus vom Backend.
 */
@Serializable
data class EmailVerificationStatusDto(
    val emailVerified: Boolean,
    val avvAcceptanceRequired: Boolean = false,
    val deletionScheduledFor: String? = null
)
