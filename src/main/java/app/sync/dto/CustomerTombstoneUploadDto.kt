/*
 * Requires only localId, and a missing serverId or serverVersion decodes as null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomerTombstoneUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null
)
