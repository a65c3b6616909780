/*
 * Holds the root of a version-1 backup: an optional version and export time plus four record
 * lists.
 */
package de.obrevex.podologix.features.backup.data.v1

import kotlinx.serialization.Serializable

/**
 * The lists default to empty rather than null, so a backup without a section decodes to no records
 * of that kind.
 */
@Serializable
internal data class V1ExportDto(
    val version: Int? = null,
    val exportedAt: String? = null,
    val customers: List<V1CustomerDto> = emptyList(),
    val appointments: List<V1AppointmentDto> = emptyList(),
    val treatments: List<V1TreatmentDto> = emptyList(),
    val treatmentEntries: List<V1TreatmentEntryDto> = emptyList(),
)
