package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Anfrage zur Kontowiederherstellung mit Backup-Schluessel, neuem Passwort
 * und Geraete-ID.
 */
@Serializable
data class RecoveryRequestDto(
    val backupKey: String,
    val newPassword: String,
    val deviceId: String,
)
