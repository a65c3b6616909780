/*
 * Serializable practice contact, logo and CalDAV connection fields, nested in SettingsDownloadDto.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so "{}" decodes, with caldavUseDigestAuth true.
 */
@Serializable
data class SettingsEncryptedDataDto(
    val praxisName: String? = null,
    val praxisAnschrift: String? = null,
    val praxisTelefon: String? = null,
    val praxisEmail: String? = null,
    val logoBytes: String? = null,
    val caldavUrl: String? = null,
    val caldavUsername: String? = null,
    val caldavPassword: String? = null,
    val caldavUseDigestAuth: Boolean = true,
    val caldavHiddenTitles: String? = null,
)
