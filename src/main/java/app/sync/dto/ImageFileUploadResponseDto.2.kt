package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Carries only the server-assigned id plus hash and size of the stored file; no image metadata
 * comes back.
 */
@Serializable
data class ImageFileUploadResponseDto(
    val imageId: String,
    val fileHash: String,
    val fileSize: Long,
)
