package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Payload für verschlüsselte Vorlage-Daten.
 * Enthält Klartext-Metadaten + verschlüsselte Vorlage-Daten.
 */
@Serializable
data class VorlagePayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    // Metadaten (Klartext)
    val lastModified: Long,
    val reihenfolge: Int,
    val beiNeuaufnahme: Boolean,
    val aktiv: Boolean,
    val seitenzahl: Int,
    val felderJson: String,
    val contentHash: String,
    // Verschlüsselte Daten
    val encrypted: VorlageVerschluesseltDto,
)
