/*
 * Sends a PayPal subscription id to the server for confirmation. On success, the return value is
 * the result of reloading the feature flags, typed as Any, including any failure from that reload.
 * Server errors map to LicenseErrorCode.ServerError and network failures to NetworkError.
 * Unexpected exceptions are logged and also reported as ServerError.
 */
package de.obrevex.podologix.core.license.domain

import de.obrevex.podologix.core.license.data.remote.PayPalConfirmSubscriptionRequestDto
import network.toApiResult
import logging.Logger
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

/**
 * Bestätigt ein PayPal-Abo beim Server.
 * Bei Erfolg werden die Feature-Flags neu geladen und deren Ergebnis zurückgegeben.
 */
internal suspend fun LicenseService.confirmPayPalSubscription(
    subscriptionId: String,
): Result<Any> = try {
    val response = licenseApi.confirmPayPalSubscription(
        PayPalConfirmSubscriptionRequestDto(subscriptionId = subscriptionId),
    )
    when (val result = response.toApiResult()) {
        is ApiSuccess -> {
            // The confirmation body is not read, so a confirmed subscription can still end in a
            // failed Result if reloading the flags fails.
            fetchFeatureFlags()
        }
        is ApiError -> {
            // Unlike the catch branch, this one logs nothing and attaches no cause.
            Result.failure(
                LicenseException(
                    LicenseErrorCode.ServerError,
                    result.message ?: "PayPal-Abo konnte nicht bestätigt werden",
                ),
            )
        }
        is ApiNetworkFailure -> {
            Result.failure(
                LicenseException(LicenseErrorCode.NetworkError, "Keine Verbindung zum Server", result.throwable),
            )
        }
    }
} catch (throwable: Exception) {
    // This also catches exceptions thrown by fetchFeatureFlags after a successful confirmation.
    Logger.tag("LicenseService").e(throwable, "Unerwarteter Fehler beim Bestätigen des PayPal-Abos")
    Result.failure(
        LicenseException(LicenseErrorCode.ServerError, "PayPal-Abo konnte nicht bestätigt werden", throwable),
    )
}
