/*
 * Carries a syncToken and an appliedUploads count, and downloads, tombstones and conflicts decode
 * as empty lists when absent.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsSyncResponseDto(
    val syncToken: String,
    val appliedUploads: Int,
    val downloads: List<SettingsDownloadDto> = emptyList(),
    val tombstones: List<SettingsTombstoneDownloadDto> = emptyList(),
    val conflicts: List<SettingsConflictDto> = emptyList()
)
