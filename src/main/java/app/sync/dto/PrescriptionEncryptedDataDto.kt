/*
 * Serializable prescription details, held in PrescriptionDownloadDto's encrypted property.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * When decoding, only ausstellungsdatum and verordneteEinheiten must be present, and the other
 * fields become null.
 */
@Serializable
data class PrescriptionEncryptedDataDto(
    val ausstellungsdatum: String,
    val diagnose: String? = null,
    val verordnenderArzt: String? = null,
    val frequenzText: String? = null,
    val verordneteEinheiten: Int,
    val gueltigBis: String? = null,
    val notizen: String? = null
)
