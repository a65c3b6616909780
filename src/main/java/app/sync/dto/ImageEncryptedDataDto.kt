/*
 * Serializable encrypted image section holding only an optional thumbnail string, which defaults
 * to null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageEncryptedDataDto(
    val thumbnail: String? = null,
)
