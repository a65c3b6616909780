/*
 * Sends a device rename through licenseService.licenseApi and turns the outcome into a Kotlin
 * Result, logging every failure under the LicenseService tag. The three API outcomes map to
 * success, a server error or an offline failure, and anything thrown becomes a generic failure.
 */
package de.obrevex.podologix.core.license.domain

import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import network.toApiResult
import app.sync.dto.DeviceRenameRequestDto
import app.model.LicenseFailure
import timber.log.Timber

/** Benennt ein Geraet um. Ein leerer oder nur aus Leerzeichen bestehender Name wird als null gesendet. */
class RenameDeviceCoroutine(
    private val name: String?,
    private val licenseService: LicenseService,
    private val deviceId: String
) {
    suspend operator fun invoke(): Result<Unit> = try {
        // Example: "  Praxis 1 " becomes "Praxis 1", and "   " becomes null.
        val newName = name?.trim()?.takeIf { it.isNotEmpty() }
        when (val result = licenseService.licenseApi.updateDevice(deviceId, DeviceRenameRequestDto(newName)).toApiResult()) {
            is ApiSuccess -> Result.success(Unit)
            is ApiError -> {
                Timber.tag("LicenseService").w("Geraet umbenennen fehlgeschlagen: ${result.message}")
                // The server message is passed on when present, with no cause attached.
                Result.failure(LicenseFailure(result.message ?: "Umbenennen fehlgeschlagen", null))
            }
            is ApiNetworkFailure -> {
                Timber.tag("LicenseService").w(result.throwable, "Geraet umbenennen offline")
                // Offline failures keep the network throwable as the cause.
                Result.failure(LicenseFailure("Offline", result.throwable))
            }
        }
    } catch (e: Exception) {
        Timber.tag("LicenseService").e(e, "Unerwarteter Fehler beim Umbenennen eines Geraets")
        Result.failure(LicenseFailure("Umbenennen fehlgeschlagen", e))
    }
}
