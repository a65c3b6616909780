package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * The conflict may lack a localId, but it always names the server record and a reason.
 */
@Serializable
data class AppointmentConflictDto(
    val localId: String? = null,
    val serverId: String,
    val serverVersion: Long? = null,
    val reason: String,
)
