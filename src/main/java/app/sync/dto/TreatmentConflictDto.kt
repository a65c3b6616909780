/*
 * Treatment conflict entry; unlike the document conflict entry, both serverId and reason are
 * required here.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class TreatmentConflictDto(
    val localId: String? = null,
    val serverId: String,
    val serverVersion: Long? = null,
    val reason: String
)
