/*
 * Asks the server to cancel the PayPal subscription and reports only success or a LicenseException
 * inside the Result. After a server success it refreshes the feature flags. ApiError becomes
 * ServerError, network failures become NetworkError, and any thrown Exception becomes ServerError.
 */
package de.obrevex.podologix.core.license.domain

import network.toApiResult

import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

class CancelPayPalSubscriptionAction(
    private val licenseService: LicenseService,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            when (
                val result =
                    licenseService.licenseApi.cancelPayPalSubscription().toApiResult()
            ) {
                is ApiSuccess -> {
                    // The refresh's Result is discarded, so a failed flag refresh still ends in
                    // success here.
                    licenseService.fetchFeatureFlags()
                    Result.success(Unit)
                }

                is ApiError -> {
                    // Server error codes are not mapped here. Every ApiError becomes ServerError,
                    // with the server message or the German fallback.
                    Result.failure(
                        LicenseException(
                            LicenseErrorCode.ServerError,
                            result.message ?: "Abo konnte nicht gekündigt werden",
                        ),
                    )
                }

                is ApiNetworkFailure -> {
                    Result.failure(
                        LicenseException(
                            LicenseErrorCode.NetworkError,
                            "Keine Verbindung zum Server",
                            result.throwable,
                        ),
                    )
                }
            }
        } catch (e: Exception) {
            X2.c_2.a.tag("LicenseService").e(e, "Unerwarteter Fehler beim Kündigen des PayPal-Abos")
            Result.failure(
                LicenseException(LicenseErrorCode.ServerError, "Abo konnte nicht gekündigt werden", e),
            )
        }
    }
}
