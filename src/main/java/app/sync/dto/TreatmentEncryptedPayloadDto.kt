/*
 * Serializable treatment payload wrapping encrypted data: lastModified, kundeId and encrypted are
 * required, bildCount defaults to 0, and the other fields default to null when omitted.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TreatmentEncryptedPayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val kundeId: String,
    val terminId: String? = null,
    val verordnungId: String? = null,
    val bildCount: Int = 0,
    val encrypted: TreatmentEncryptedDataDto
)
