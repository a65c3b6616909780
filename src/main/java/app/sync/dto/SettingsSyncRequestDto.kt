/*
 * Holds a required syncToken plus upload and tombstone lists that default to empty.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsSyncRequestDto(
    val syncToken: String,
    val uploads: List<SettingsUploadDto> = emptyList(),
    val tombstones: List<SettingsTombstoneUploadDto> = emptyList()
)
