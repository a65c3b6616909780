/*
 * Serializable conflict record; localId and serverVersion may be absent and default to null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomerConflictDto(
    val localId: String? = null,
    val serverId: String,
    val serverVersion: Long? = null,
    val reason: String
)
