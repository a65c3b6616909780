package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * The thumbnail is optional; an empty object decodes to a null thumbnail.
 */
@Serializable
data class ImageEncryptedDataDto(
    val thumbnail: String? = null,
)
