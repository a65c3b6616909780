/*
 * Serializable document conflict entry; only reason is required, while the ids and version may be
 * null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class DokumentConflictDto(
    val localId: String? = null,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val reason: String
)
