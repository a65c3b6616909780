package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * All fields are optional, so an empty object decodes with every field null.
 */
@Serializable
data class AppointmentEncryptedDataDto(
    val title: String? = null,
    val description: String? = null,
    val location: String? = null,
    val type: String? = null,
    val attendanceStatus: String? = null
)
