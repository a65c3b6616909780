/*
 * Fetches the device list from the server and maps each device DTO to a DeviceInfo. Optional
 * timestamps are parsed, and the entry whose installation id equals the one in local secure
 * storage is flagged as the current device. Server errors and network failures become failed
 * Results with a LicenseFailure, the network case labelled "Offline". Exceptions from the call,
 * the storage lookup or the mapping are logged and returned as a failure.
 */
package de.obrevex.podologix.core.license.domain

import network.toApiResult
import logging.Logger
import app.model.LicenseFailure
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess
import storage.EncryptedPrefs

/**
 * Lädt die Geräteliste vom Server.
 * Erkennt das aktuelle Gerät anhand der installation_id.
 */
internal suspend fun LicenseService.loadDeviceList(): Result<List<DeviceInfo>> = try {
    val response = licenseApi.getDevices()
    when (val result = response.toApiResult()) {
        is ApiSuccess -> {
            // The stored id is read once, before mapping; if the storage cast or the read throws,
            // the catch branch returns a failure.
            val ownInstallationId = (licenseRepository.secureStorage as EncryptedPrefs).getString("installation_id")
            // Device order follows the server response. Missing timestamps stay null without
            // parsing. With no stored id, no device is marked current. A device with a null
            // installationId never matches a stored id.
            Result.success(
                result.data.devices.map { dto ->
                    DeviceInfo(
                        id = dto.id,
                        deviceName = dto.deviceName,
                        customName = dto.customName,
                        licenseTier = dto.licenseTier,
                        licenseStatus = dto.licenseStatus,
                        isLocked = dto.isLocked,
                        lastSeenAt = dto.lastSeenAt?.let { parseTimestamp(it) },
                        createdAt = dto.createdAt?.let { parseTimestamp(it) },
                        isCurrentDevice = ownInstallationId != null && dto.installationId == ownInstallationId,
                    )
                },
            )
        }
        is ApiError -> {
            Logger.tag("LicenseService").w("Geräteliste fehlgeschlagen: ${result.message}")
            // The cause is null because a server error carries no throwable.
            Result.failure(LicenseFailure(result.message ?: "Geräteliste fehlgeschlagen", null))
        }
        is ApiNetworkFailure -> {
            Logger.tag("LicenseService").w(result.throwable, "Geräteliste offline")
            Result.failure(LicenseFailure("Offline", result.throwable))
        }
    }
} catch (throwable: Exception) {
    Logger.tag("LicenseService").e(throwable, "Unerwarteter Fehler beim Laden der Geräteliste")
    Result.failure(LicenseFailure("Geräteliste fehlgeschlagen", throwable))
}
