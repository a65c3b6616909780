package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only ausstellungsdatum and verordneteEinheiten are required, and decoding fails if either is
 * missing.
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
