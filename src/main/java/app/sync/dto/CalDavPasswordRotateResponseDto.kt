/*
 * Serializable CalDAV URL, username and password returned together after a rotation.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class CalDavPasswordRotateResponseDto(
    val caldavUrl: String,
    val caldavUsername: String,
    val caldavPassword: String,
)
