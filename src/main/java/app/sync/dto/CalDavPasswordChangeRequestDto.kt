package app.sync.dto

import kotlinx.serialization.Serializable

/** Neues CalDAV-Passwort. */
@Serializable
data class CalDavPasswordChangeRequestDto(
    val newPassword: String,
)
