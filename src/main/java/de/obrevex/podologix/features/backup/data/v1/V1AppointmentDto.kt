package de.obrevex.podologix.features.backup.data.v1

import kotlinx.serialization.Serializable

/**
 * Termin-DTO des Backups. Alle Felder optional.
 */
@Serializable
data class V1AppointmentDto(
    val id: String? = null,
    val customerId: String? = null,
    val kundeId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val location: String? = null,
    val ort: String? = null,
    val start: String? = null,
    val startTime: String? = null,
    val beginn: String? = null,
    val end: String? = null,
    val endTime: String? = null,
    val ende: String? = null,
    val isAllDay: Boolean? = null,
    val allDay: Boolean? = null,
    val ganztaegig: Boolean? = null,
    val type: String? = null,
    val color: String? = null,
    val createdAt: String? = null
)
