/*
 * Serializable upload record for a deleted appointment; serverId and serverVersion may be absent.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentTombstoneUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null
)
