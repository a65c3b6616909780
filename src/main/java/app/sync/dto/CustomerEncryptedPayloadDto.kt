package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Payload für verschlüsselte Kunden-Daten.
 * Enthält Klartext-Daten (lastModified, etc.) unverschlüsselt,
 * sowie verschlüsselte Datenfelder.
 */
@Serializable
data class CustomerEncryptedPayloadDto(
    val changeVector: String? = null,
    val clientNonce: String? = null,
    val syncHash: String? = null,
    // Klartext-Daten
    val lastModified: Long,
    val hasFussPunkte: Boolean = false,
    val fotoCount: Int = 0,
    val smsReminderOptOut: Boolean = false,
    // Verschlüsselte Daten
    val encrypted: CustomerEncryptedDataDto,
)
