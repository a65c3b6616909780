package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Download: Vorlage vom Server.
 * Metadaten im Klartext, die Datei selbst ist nicht enthalten (nur fileHash + fileSize).
 * Verschlüsselte Daten in [encrypted].
 */
@Serializable
data class VorlageDownloadDto(
    val serverId: String,
    val serverVersion: Long,
    val changeVector: String? = null,
    val deviceId: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    val lastModified: Long,
    val deleted: Boolean = false,

    // Metadaten (Klartext)
    val reihenfolge: Int = 0,
    val beiNeuaufnahme: Boolean = true,
    val aktiv: Boolean = true,
    val seitenzahl: Int = 1,
    val felderJson: String = "",
    val contentHash: String = "",

    // Datei-Status (die Datei selbst ist nicht enthalten)
    val fileHash: String? = null,
    val fileSize: Long? = null,

    // Verschlüsselte Daten
    val encrypted: VorlageVerschluesseltDto = VorlageVerschluesseltDto(),
)
