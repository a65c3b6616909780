package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Upload-Eintrag fuer ein verschluesseltes Rezept. `payload` und `localId`
 * sind immer gesetzt; `serverId`, `serverVersion` und `deleted` haben
 * Default-Werte.
 */
@Serializable
data class PrescriptionUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: PrescriptionEncryptedPayloadDto,
)
