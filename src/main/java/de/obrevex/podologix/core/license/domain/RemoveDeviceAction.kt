/*
 * Asks the server to deregister the device with the given id and reports the outcome as
 * Result<Unit>. Server errors carry the server message or a fallback. Network failures are
 * labelled "Offline" with the throwable as cause. Unexpected exceptions are logged and wrapped.
 */
package de.obrevex.podologix.core.license.domain

import network.toApiResult
import logging.Logger
import app.model.LicenseFailure
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

/**
 * Meldet ein Gerät ab.
 */
internal suspend fun LicenseService.removeDevice(deviceId: String): Result<Unit> = try {
    val response = licenseApi.deleteDevice(deviceId)
    // Any successful response counts as removal, and its body is ignored.
    when (val result = response.toApiResult()) {
        is ApiSuccess -> Result.success(Unit)
        is ApiError -> {
            Logger.tag("LicenseService").w("Gerät abmelden fehlgeschlagen: ${result.message}")
            Result.failure(LicenseFailure(result.message ?: "Gerät abmelden fehlgeschlagen", null))
        }
        is ApiNetworkFailure -> {
            Logger.tag("LicenseService").w(result.throwable, "Gerät abmelden offline")
            Result.failure(LicenseFailure("Offline", result.throwable))
        }
    }
} catch (throwable: Exception) {
    // An exception thrown while building the request or mapping the response lands here rather
    // than in the error branches.
    Logger.tag("LicenseService").e(throwable, "Unerwarteter Fehler beim Abmelden eines Geräts")
    Result.failure(LicenseFailure("Gerät abmelden fehlgeschlagen", throwable))
}
