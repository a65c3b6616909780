package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Konflikt-DTO für Einstellungen beim Sync.
 */
@Serializable
data class SettingsConflictDto(
    val localId: String? = null,
    val serverId: String,
    val serverVersion: Long? = null,
    val reason: String,
)
