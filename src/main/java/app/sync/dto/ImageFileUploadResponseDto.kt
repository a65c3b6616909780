/*
 * Serializable upload response in which imageId, fileHash and fileSize are all required when
 * decoding.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageFileUploadResponseDto(
    val imageId: String,
    val fileHash: String,
    val fileSize: Long,
)
