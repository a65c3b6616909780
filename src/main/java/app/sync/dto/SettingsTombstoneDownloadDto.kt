/*
 * Requires serverId and serverVersion, while deviceId and deletedAt default to null if missing.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsTombstoneDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val deviceId: String? = null,
    val deletedAt: String? = null
)
