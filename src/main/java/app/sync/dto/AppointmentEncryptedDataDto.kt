/*
 * Carries the text fields nested in AppointmentDownloadDto; every field is optional and decodes to
 * null when its key is absent.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentEncryptedDataDto(
    val title: String? = null,
    val description: String? = null,
    val location: String? = null,
    val type: String? = null,
    val attendanceStatus: String? = null
)
