/*
 * Models one treatment record of a version-1 export, with every value optional so sparse or
 * partial entries still decode.
 */
package app.backup.dto

import kotlinx.serialization.Serializable

/**
 * Pairs such as customerId and kundeId, or images and photos, are separate optional keys decoded
 * independently; an input may set either, both or neither, and nothing here reconciles them.
 */
@Serializable
data class V1TreatmentDto(
    val id: String? = null,
    val customerId: String? = null,
    val kundeId: String? = null,
    val appointmentId: String? = null,
    val terminId: String? = null,
    val date: String? = null,
    val datum: String? = null,
    val diagnose: String? = null,
    val diagnosis: String? = null,
    val behandlung: String? = null,
    val treatment: String? = null,
    val materialien: String? = null,
    val materials: String? = null,
    val empfehlungen: String? = null,
    val recommendations: String? = null,
    val notizen: String? = null,
    val notes: String? = null,
    val images: List<V1TreatmentImageDto> = emptyList(),
    val photos: List<V1TreatmentImageDto> = emptyList(),
    val createdAt: String? = null,
)
