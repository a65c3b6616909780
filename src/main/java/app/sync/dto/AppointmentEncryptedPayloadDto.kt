/*
 * Serializable appointment record that carries times, flags and ids in plaintext beside a nested
 * encrypted block; only lastModified, startTime, endTime and encrypted must be present when
 * decoding.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentEncryptedPayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val kundeId: String? = null,
    val startTime: Long,
    val endTime: Long,
    val isAllDay: Boolean = false,
    val caldavUid: String? = null,
    val colorHex: String? = null,
    val encrypted: AppointmentEncryptedDataDto
)
