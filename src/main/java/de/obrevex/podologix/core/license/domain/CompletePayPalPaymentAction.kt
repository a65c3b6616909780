/*
 * Captures a PayPal order by its id and, once the server accepts it, returns the freshly fetched
 * feature flags. ApiError becomes ServerError with the server message or the fallback text.
 * ApiNetworkFailure becomes NetworkError and keeps its throwable. Any thrown Exception becomes
 * ServerError whatever its type, because there is no offline check like the one in activation.
 */
package de.obrevex.podologix.core.license.domain

import network.toApiResult

import de.obrevex.podologix.core.license.data.remote.PayPalCaptureOrderRequestDto
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

class CompletePayPalPaymentAction(
    private val orderId: String,
    private val licenseService: LicenseService,
) {
    suspend operator fun invoke(): Result<Map<Feature, Boolean>> {
        return try {
            when (
                val result =
                    licenseService.licenseApi.capturePayPalOrder(
                        PayPalCaptureOrderRequestDto(orderId),
                    ).toApiResult()
            ) {
                is ApiSuccess -> {
                    // fetchFeatureFlags() is the branch's value, so its own failure becomes this
                    // action's failure even though the capture succeeded.
                    licenseService.fetchFeatureFlags()
                }

                is ApiError -> {
                    Result.failure(
                        LicenseException(
                            LicenseErrorCode.ServerError,
                            result.message ?: "PayPal-Zahlung konnte nicht abgeschlossen werden",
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
            // Even an IOException lands in ServerError here, wrapped as the cause.
            X2.c_2.a.tag("LicenseService").e(e, "Unerwarteter Fehler beim Abschliessen der PayPal-Zahlung")
            Result.failure(
                LicenseException(
                    LicenseErrorCode.ServerError,
                    "PayPal-Zahlung konnte nicht abgeschlossen werden",
                    e,
                ),
            )
        }
    }
}
