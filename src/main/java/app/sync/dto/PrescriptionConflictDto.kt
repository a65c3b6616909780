/*
 * Serializable prescription conflict: serverId and reason are required, while localId and
 * serverVersion may be absent.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrescriptionConflictDto(
    val localId: String? = null,
    val serverId: String,
    val serverVersion: Long? = null,
    val reason: String,
)
