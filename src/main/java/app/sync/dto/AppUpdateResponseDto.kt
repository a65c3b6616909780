/*
 * Serializable update info; releaseNotes defaults to empty, every other field is required.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateResponseDto(
    val latestVersionCode: Long,
    val latestVersionName: String,
    val releaseNotes: String = "",
    val downloadUrl: String
)
