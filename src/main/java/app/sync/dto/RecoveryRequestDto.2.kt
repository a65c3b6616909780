package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Carries the backup key, replacement password and device identifier together.
 */
@Serializable
data class RecoveryRequestDto(
    val backupKey: String,
    val newPassword: String,
    val deviceId: String
)
