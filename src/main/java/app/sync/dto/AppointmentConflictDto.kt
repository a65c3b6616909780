/*
 * Serializable conflict record; serverId and reason are required, localId and serverVersion
 * optional.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentConflictDto(
    val localId: String? = null,
    val serverId: String,
    val serverVersion: Long? = null,
    val reason: String
)
