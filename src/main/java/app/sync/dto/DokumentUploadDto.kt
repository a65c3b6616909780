package app.sync.dto

import kotlinx.serialization.Serializable

/** Ein lokales/ausstehendes Dokument, das zum Server hochgeladen wird. */
@Serializable
data class DokumentUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: DokumentPayloadDto,
)
