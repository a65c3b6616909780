package app.sync.dto

import kotlinx.serialization.Serializable

/** Ein vom Server heruntergeladener Lösch-Marker. */
@Serializable
data class DokumentTombstoneDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val deviceId: String? = null,
    val deletedAt: String? = null,
)
