/*
 * Sends the stored licence code to the activation endpoint and turns every outcome into a Result
 * whose success value is a feature-flag map. A server success only counts when
 * licenseCodeActivated is true; the map then comes straight from
 * licenseService.fetchFeatureFlags(), including any failure that call returns. ApiError,
 * ApiNetworkFailure and any thrown Exception each become a failed Result carrying a
 * LicenseException, so callers inspect the Result instead of catching.
 */
package de.obrevex.podologix.core.license.domain

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import network.toApiResult

import de.obrevex.podologix.core.license.data.remote.LicenseActivationRequestDto
import network.ApiError
import network.ApiNetworkFailure
import network.ApiSuccess

class ActivateLicenseAction(
    private val licenseCode: String,
    private val licenseService: LicenseService,
) {
    suspend operator fun invoke(): Result<Map<Feature, Boolean>> {
        return try {
            when (
                val result =
                    licenseService.licenseApi.activateLicense(
                        LicenseActivationRequestDto(licenseCode),
                    ).toApiResult()
            ) {
                is ApiSuccess -> {
                    // A reply the server accepted can still refuse activation, and that case is
                    // reported as ServerError rather than success.
                    if (result.data.licenseCodeActivated) {
                        licenseService.fetchFeatureFlags()
                    } else {
                        Result.failure(
                            LicenseException(
                                LicenseErrorCode.ServerError,
                                "Lizenz konnte nicht aktiviert werden",
                            ),
                        )
                    }
                }

                is ApiError -> {
                    // Only this action translates the server's error code. The server message is
                    // used when present, otherwise the German fallback.
                    val errorCode = licenseService.mapLicenseError(result.serverCode)
                    Result.failure(
                        LicenseException(errorCode, result.message ?: "Lizenzaktivierung fehlgeschlagen"),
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
            X2.c_2.a.tag("LicenseService").e(e, "Unerwarteter Fehler bei Lizenzaktivierung")
            // This check also catches exceptions that are not I/O types but whose message contains
            // "offline" in any case. For example, IllegalStateException("Device OFFLINE") becomes
            // NetworkError. A null message fails the check.
            if (e is IOException ||
                e is UnknownHostException ||
                e is SocketTimeoutException ||
                e is ConnectException ||
                e.message?.contains("offline", ignoreCase = true) == true
            ) {
                Result.failure(
                    LicenseException(LicenseErrorCode.NetworkError, "Keine Verbindung zum Server", e),
                )
            } else {
                // Everything else becomes ServerError, with the exception kept as the cause.
                Result.failure(
                    LicenseException(LicenseErrorCode.ServerError, "Lizenzaktivierung fehlgeschlagen", e),
                )
            }
        }
    }
}
