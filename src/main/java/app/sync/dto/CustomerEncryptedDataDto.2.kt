package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload with any subset of these keys, even
 * none, decodes successfully.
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
    val anamnese: String? = null
)
