/*
 * Models the top-level layout of a version-1 backup export, decoded with kotlinx.serialization.
 */
package app.backup.dto

import de.obrevex.podologix.features.backup.data.v1.V1AppointmentDto
import de.obrevex.podologix.features.backup.data.v1.V1CustomerDto
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so keys absent from the input decode as null or an empty list.
 */
@Serializable
data class V1ExportDto(
    val version: Int? = null,
    val exportedAt: String? = null,
    val customers: List<V1CustomerDto> = emptyList(),
    val appointments: List<V1AppointmentDto> = emptyList(),
    val treatments: List<V1TreatmentDto> = emptyList(),
    val treatmentsAlt: List<V1TreatmentDto> = emptyList(),
)
