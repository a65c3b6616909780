/*
 * Keeps the current license state in a StateFlow that is loaded from secure storage when the
 * object is built, and writes it back whenever it is saved or cleared. isLicensed and
 * remainingDays read that state, and isLicensed applies a minimum grace period after expiry.
 * applySystemMessage turns an incoming message into a localized notice, unless the user has
 * dismissed it. The PayPal start methods turn API results into a Result carrying an approval URL.
 * The suspend fetch methods run an action object on the IO dispatcher and pass this service to it.
 */
package de.obrevex.podologix.core.license.domain

import dispatchers.AppDispatchers
import app.license.mapping.toLicenseInfo
import app.license.storage.PersistedFeatureFlag
import app.license.storage.PersistedLicenseInfo
import app.license.storage.SystemMessageStore
import network.ApiResult
import network.toApiResult
import app.sync.dto.SystemMessageDto
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.data.remote.PayPalCreateOrderRequestDto
import de.obrevex.podologix.core.license.data.remote.PayPalCreateSubscriptionRequestDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit

/**
 * Both constructor properties are internal, so code elsewhere in the module that is handed this
 * service can reach the API and the store directly.
 */
class LicenseService(
    internal val licenseApi: LicenseApi,
    internal val licenseRepository: SystemMessageStore,
) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * The initial value is read synchronously during construction from the "license_info_json"
     * key. A missing key or JSON that fails to decode yields null rather than an exception.
     * saveLicenseInfo and clearLicenseInfo use the same key, so all three must stay in step.
     */
    internal val licenseInfo = MutableStateFlow<LicenseInfo?>(
        licenseRepository.secureStorage
            .getString("license_info_json")
            ?.let { jsonString ->
                try {
                    Json.decodeFromString(PersistedLicenseInfo.serializer(), jsonString).toLicenseInfo()
                } catch (e: Exception) {
                    null
                }
            },
    )

    val licenseInfoFlow: StateFlow<LicenseInfo?> = licenseInfo.asStateFlow()

    /**
     * Stays null until applySystemMessage runs, and is set back to null for a null or dismissed
     * message.
     */
    internal val notice = MutableStateFlow<SystemMessage?>(null)
    val noticeFlow: StateFlow<SystemMessage?> = notice.asStateFlow()

    internal fun applySystemMessage(message: SystemMessageDto?) {
        if (message == null) {
            notice.value = null
            return
        }
        // A message the user already dismissed is not shown again
        val dismissedId = licenseRepository.secureStorage.getString(SystemMessageStore.DISMISSED_MESSAGE_ID_KEY)
        if (dismissedId == message.id) {
            notice.value = null
            return
        }
        // Only the language part of the default locale is compared. For example, a "fr" device
        // with messageEn "Hi" shows "Hi", but a blank messageEn keeps the German text.
        val isGerman = Locale.getDefault().language == "de"
        var text = message.messageDe
        if (!isGerman) {
            // Non-German locales use the English text when one is present
            message.messageEn?.takeIf { it.isNotBlank() }?.let { text = it }
        }
        // The comparison is exact and case-sensitive, so only the string "warning" marks the
        // notice as a warning.
        notice.value = SystemMessage(message.id, text, message.severity == "warning")
    }

    /**
     * Runs the action on the IO dispatcher and returns whatever invoking it returns.
     */
    suspend fun fetchSubscription(actionId: String) =
        withContext(AppDispatchers.io) { CompletePayPalPaymentAction(actionId, this@LicenseService)() }


    /**
     * A null message or any code not listed here falls back to ServerError.
     */
    internal fun mapLicenseError(message: String?): LicenseErrorCode = when (message) {
        "LICENSE_CODE_EXPIRED" -> LicenseErrorCode.Expired
        "LICENSE_CODE_USED" -> LicenseErrorCode.AlreadyUsed
        "DEVICE_LIMIT_EXCEEDED" -> LicenseErrorCode.DeviceLimitExceeded
        "LICENSE_CODE_INVALID" -> LicenseErrorCode.InvalidCode
        else -> LicenseErrorCode.ServerError
    }

    suspend fun fetchRemoteStatus() =
        withContext(AppDispatchers.io) { CancelPayPalSubscriptionAction(this@LicenseService)() }

    /**
     * Returns null instead of throwing, and logs the raw value, so one malformed entry does not
     * abort the caller.
     */
    internal fun parseTimestamp(value: String): Instant? =
        try {
            Instant.parse(value)
        } catch (e: Exception) {
            Timber.tag(
                "LicenseService"
            ).w("Unlesbarer Zeitstempel in der Geräteliste: $value")
            null
        }

    /**
     * There are four outcomes. Success returns the approveUrl. An API error becomes ServerError
     * with the server message or a fallback text. A network failure becomes NetworkError and keeps
     * the throwable as its cause. Any exception from the call or the conversion becomes
     * ServerError wrapping that exception.
     */
    internal suspend fun startPayPalPayment(productId: String): Result<String> =
        try {
            val response = licenseApi.createPayPalOrder(PayPalCreateOrderRequestDto(productId))
            when (val result = response.toApiResult()) {
                is ApiResult.Success -> Result.success(result.data.approveUrl)
                is ApiResult.Error -> Result.failure(
                    LicenseException(
                        LicenseErrorCode.ServerError,
                        result.message ?: "PayPal-Bezahlung konnte nicht gestartet werden",
                    ),
                )
                is ApiResult.NetworkFailure -> Result.failure(
                    LicenseException(
                        LicenseErrorCode.NetworkError,
                        "Keine Verbindung zum Server",
                        result.throwable,
                    ),
                )
            }
        } catch (e: Exception) {
            Timber.tag("LicenseService").e(e, "Unerwarteter Fehler beim Starten der PayPal-Bezahlung")
            Result.failure(
                LicenseException(
                    LicenseErrorCode.ServerError,
                    "PayPal-Bezahlung konnte nicht gestartet werden",
                    e,
                ),
            )
        }

    /**
     * Works like startPayPalPayment; only the request DTO, the API call and the fallback texts
     * differ.
     */
    internal suspend fun startPayPalSubscription(productId: String): Result<String> =
        try {
            val response = licenseApi.createPayPalSubscription(PayPalCreateSubscriptionRequestDto(productId))
            when (val result = response.toApiResult()) {
                is ApiResult.Success -> Result.success(result.data.approveUrl)
                is ApiResult.Error -> Result.failure(
                    LicenseException(
                        LicenseErrorCode.ServerError,
                        result.message ?: "PayPal-Abo konnte nicht gestartet werden",
                    ),
                )
                is ApiResult.NetworkFailure -> Result.failure(
                    LicenseException(
                        LicenseErrorCode.NetworkError,
                        "Keine Verbindung zum Server",
                        result.throwable,
                    ),
                )
            }
        } catch (e: Exception) {
            Timber.tag("LicenseService").e(e, "Unerwarteter Fehler beim Starten des PayPal-Abos")
            Result.failure(
                LicenseException(
                    LicenseErrorCode.ServerError,
                    "PayPal-Abo konnte nicht gestartet werden",
                    e,
                ),
            )
        }

    suspend fun fetchDevices(actionId: String) =
        withContext(AppDispatchers.io) { TierLookupCoroutine(actionId, this@LicenseService)() }

    /**
     * No stored info counts as licensed. LOCKED is never licensed. The three ended states stay
     * licensed until their end instant plus the grace period, and any other status is licensed.
     */
    fun isLicensed(): Boolean {
        val info = licenseInfo.value ?: return true
        return when (info.status) {
            LicenseStatus.LOCKED -> false
            LicenseStatus.DEMO_EXPIRED, LicenseStatus.DEMO_BLOCKED, LicenseStatus.EXPIRED -> {
                // DEMO_EXPIRED uses demoEndsAt, and EXPIRED uses validUntil with demoEndsAt as the
                // fallback. DEMO_BLOCKED always lands in the else branch, so it gets null and
                // returns false.
                val endsAt = when (info.status) {
                    LicenseStatus.DEMO_EXPIRED -> info.demoEndsAt
                    LicenseStatus.EXPIRED -> info.validUntil ?: info.demoEndsAt
                    else -> null
                } ?: return false
                // The grace period lasts at least three days
                val grace = info.gracePeriodDays.coerceAtLeast(3)
                // For example, gracePeriodDays 1 is raised to 3, so the lock comes three days
                // after endsAt, while gracePeriodDays 7 stays at 7.
                val lockAt = endsAt + grace.days
                // The comparison is strict, so at exactly lockAt the license already counts as
                // locked.
                Clock.System.now() < lockAt
            }
            else -> true
        }
    }

    suspend fun fetchLicenseInfo(licenseCode: String) =
        withContext(AppDispatchers.io) { ActivateLicenseAction(licenseCode, this@LicenseService)() }

    fun saveLicenseInfo(info: LicenseInfo) {
        // The same timestamp goes into storage and into the flow, so the persisted and in-memory
        // copies match.
        val updated = info.copy(lastVerifiedAt = Clock.System.now())
        val store = licenseRepository.secureStorage
        val persisted = updated.toPersisted()
        val json = Json.encodeToString(PersistedLicenseInfo.serializer(), persisted)
        // Storage is written before the flow is updated, so collectors only see info that has
        // already been persisted.
        store.putString("license_info_json", json)
        licenseInfo.value = updated
        Timber.tag("LicenseService").d("Lizenzinfo gespeichert: tier=${updated.tier}, status=${updated.status}")
    }


    suspend fun fetchDeviceStatus(actionId: String, name: String) =
        withContext(AppDispatchers.io) { RenameDeviceCoroutine(name, this@LicenseService, actionId)() }

    /**
     * Only demoEndsAt is considered, and validUntil is ignored. The result is null when there is
     * no info or no demo end, and 0 once the end has passed.
     */
    fun remainingDays(): Int? {
        val info = licenseInfo.value ?: return null
        val endsAt = info.demoEndsAt ?: return null
        val remaining = endsAt - Clock.System.now()
        val seconds = remaining.toLong(DurationUnit.SECONDS)
        if (seconds <= 0) return 0
        // Partial days count as a full day
        val dayOfMonatSeconds = 1.days.toLong(DurationUnit.SECONDS)
        // Ceiling division: 86401 seconds gives (86401 + 86399) / 86400 = 2 days, while exactly
        // 86400 seconds gives 1.
        return ((seconds + dayOfMonatSeconds - 1) / dayOfMonatSeconds).toInt()
    }

    /**
     * Runs checkLicense on the IO dispatcher and maps its value to the featureFlags field.
     */
    suspend fun fetchFeatureFlags() =
        withContext(AppDispatchers.io) { checkLicense().map { it.featureFlags } }

    /**
     * After this, licenseInfo is null, so isLicensed returns true and remainingDays returns null.
     */
    fun clearLicenseInfo() {
        licenseRepository.secureStorage.remove("license_info_json")
        licenseInfo.value = null
    }

}

/**
 * Enum names are written in lowercase and instants with toString. The feature-flag map becomes a
 * list of featureId/enabled pairs keyed by feature.key. This is the form the constructor reads
 * back through toLicenseInfo.
 */
private fun LicenseInfo.toPersisted(): PersistedLicenseInfo = PersistedLicenseInfo(
    tier = tier.name.lowercase(),
    status = status.name.lowercase(),
    demoEndsAt = demoEndsAt?.toString(),
    validUntil = validUntil?.toString(),
    gracePeriodDays = gracePeriodDays,
    maxDevices = maxDevices,
    featureFlags = featureFlags.map { (feature, enabled) ->
        PersistedFeatureFlag(
            featureId = feature.key,
            enabled = enabled,
        )
    },
    deviceToken = deviceToken,
    lastVerifiedAt = lastVerifiedAt?.toString(),
)
