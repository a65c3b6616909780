package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Without a default, releaseNotes may be absent from the JSON; every other field is required for
 * decoding.
 */
@Serializable
data class AppUpdateResponseDto(
    val latestVersionCode: Long,
    val latestVersionName: String,
    val releaseNotes: String = "",
    val downloadUrl: String,
)
