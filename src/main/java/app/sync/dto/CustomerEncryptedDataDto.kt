/*
 * Groups the customer's personal, contact and clinical text fields that CustomerDownloadDto
 * carries as encrypted; every field defaults to null, so deserialization accepts any subset.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Verschlüsselte Kundenfelder, jeweils nullable.
 */
@Serializable
data class CustomerEncryptedDataDto(
    val anrede: String? = null,
    val titel: String? = null,
    val vorname: String? = null,
    val nachname: String? = null,
    val geburtsdatum: String? = null,
    val strasse: String? = null,
    val plz: String? = null,
    val ort: String? = null,
    val telefon: String? = null,
    val mobil: String? = null,
    val email: String? = null,
    val notizen: String? = null,
    val diagnose: String? = null,
    val schmerz: String? = null,
    val anamnese: String? = null,
) {
    /**
     * This empty companion gives extension functions a target on the type's Companion.
     */
    companion object
}
