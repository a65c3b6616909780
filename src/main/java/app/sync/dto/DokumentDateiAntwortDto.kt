/*
 * Serializable document file reply with an id, a file hash and a size, all required.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class DokumentDateiAntwortDto(
    val id: String,
    val fileHash: String,
    val fileSize: Long
)
