/*
 * Serializable encrypted prescription payload in which lastModified, kundeId and the encrypted
 * data are required and the three sync strings may be null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrescriptionEncryptedPayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val kundeId: String,
    val encrypted: PrescriptionEncryptedDataDto,
)
