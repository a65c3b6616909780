/*
 * Asks the server for the license and turns each outcome into a Result. A successful response is
 * converted, stored, and its system message applied. A server error or network failure becomes a
 * failed Result carrying a LicenseFailure. Exceptions from the call, mapping or storing are logged
 * and returned as a failure instead of being thrown.
 */
package de.obrevex.podologix.core.license.domain

import app.license.mapping.toLicenseInfo
import network.toApiResult
import logging.Logger
import app.model.LicenseFailure
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

/**
 * Prüft die Lizenz vom Server.
 * Bei Erfolg: Lizenz speichern und die Systemmeldung weitergeben.
 * Bei Netzwerkfehler: Failure mit LicenseFailure("Offline").
 */
internal suspend fun LicenseService.checkLicense(): Result<LicenseInfo> = try {
    val response = licenseApi.getLicense()
    when (val result = response.toApiResult()) {
        is ApiSuccess -> {
            val dto = result.data
            val licenseInfo = dto.toLicenseInfo(null)
            // Saving comes before the system message and the success result, so an exception while
            // saving skips both and ends in the catch branch.
            saveLicenseInfo(licenseInfo)
            applySystemMessage(dto.systemMessage)
            Result.success(licenseInfo)
        }
        is ApiError -> {
            Logger.tag("LicenseService").w("Server-Lizenzprüfung fehlgeschlagen: ${result.message}")
            // A server error without a message gets a fixed fallback text, and there is no cause
            // to attach.
            Result.failure(LicenseFailure(result.message ?: "Lizenzprüfung fehlgeschlagen", null))
        }
        is ApiNetworkFailure -> {
            Logger.tag("LicenseService").w(result.throwable, "Lizenzprüfung offline")
            // "Offline" sets this case apart from server errors, which carry the server's own
            // message; the throwable is kept as the cause.
            Result.failure(LicenseFailure("Offline", result.throwable))
        }
    }
} catch (throwable: Exception) {
    Logger.tag("LicenseService").e(throwable, "Unerwarteter Fehler bei Lizenzprüfung")
    Result.failure(LicenseFailure("Lizenzprüfung fehlgeschlagen", throwable))
}
