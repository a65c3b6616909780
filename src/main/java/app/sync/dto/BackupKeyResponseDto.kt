package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * The single backupKey field is required, so a response without it fails to decode.
 */
@Serializable
/**
 * Server response carrying the backup key.
 */
data class BackupKeyResponseDto(
    val backupKey: String
)
