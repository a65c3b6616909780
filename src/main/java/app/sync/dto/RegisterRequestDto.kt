package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Registrierungsanfrage aus Zugangsdaten, Geraete-ID und AVV-Zustimmung.
 */
@Serializable
data class RegisterRequestDto(
    val email: String,
    val password: String,
    val deviceId: String,
    val avvAccepted: Boolean,
    /** Optionaler Geraetename. */
    val deviceName: String? = null,
)
