/*
 * Serializable settings tombstone that carries only identity fields, with no payload and no
 * deletion flag.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsTombstoneUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
)
