package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Lokaler Lösch-Marker, der zum Server hochgeladen wird.
 */
@Serializable
data class DokumentTombstoneUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
)
