/*
 * Serializable document payload: kundeId, contentHash, encrypted, lastModified and
 * unterschriebenAm are required, while vorlageId and the three sync fields default to null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class DokumentPayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val kundeId: String,
    val vorlageId: String? = null,
    val unterschriebenAm: Long,
    val contentHash: String,
    val encrypted: DokumentVerschluesseltDto,
)
