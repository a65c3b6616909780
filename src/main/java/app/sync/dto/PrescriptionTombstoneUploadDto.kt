package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Löschmarkierung für einen Verordnungs-Eintrag.
 */
@Serializable
data class PrescriptionTombstoneUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
)
