/*
 * Serializable deletion record with server id and version; deviceId and deletedAt default to null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrescriptionTombstoneDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val deviceId: String? = null,
    val deletedAt: String? = null
)
