package de.obrevex.podologix.features.backup.data.v1

import kotlinx.serialization.Serializable

/**
 * Kunden-DTO des Backups. Alle Felder optional.
 */
@Serializable
data class V1CustomerDto(
    val id: String? = null,
    val anrede: String? = null,
    val title: String? = null,
    val titel: String? = null,
    val vorname: String? = null,
    val firstName: String? = null,
    val nachname: String? = null,
    val lastName: String? = null,
    val name: String? = null,
    val geburtsdatum: String? = null,
    val dateOfBirth: String? = null,
    val birthday: String? = null,
    val geburtstag: String? = null,
    val strasse: String? = null,
    val street: String? = null,
    val address: String? = null,
    val plz: String? = null,
    val postalCode: String? = null,
    val zip: String? = null,
    val ort: String? = null,
    val city: String? = null,
    val telefon: String? = null,
    val phone: String? = null,
    val mobil: String? = null,
    val mobile: String? = null,
    val cellPhone: String? = null,
    val email: String? = null,
    val notizen: String? = null,
    val notes: String? = null,
    val diagnose: String? = null,
    val diagnosis: String? = null,
    val schmerz: String? = null,
    val pain: String? = null,
    val anamnese: String? = null,
    val medicalHistory: String? = null,
    val fussPunkte: List<String> = emptyList(),
    val footPoints: List<String> = emptyList(),
    val fotoCount: Int? = null,
    val photoCount: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
