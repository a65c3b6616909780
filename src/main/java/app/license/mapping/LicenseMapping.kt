/*
 * Builds the app's LicenseInfo from the server's response and from the stored copy. Both mappings
 * read tier and status through fromServerValue and parse dates as ISO instants. The server mapping
 * matches flags with fromServerId and sets playSubscriptionOnHold, while the stored mapping
 * matches on Feature.key and sets lastVerifiedAt. If a feature id repeats, toMap keeps the later
 * flag.
 */
package app.license.mapping

import app.license.storage.PersistedLicenseInfo
import app.sync.dto.LicenseResponseDto
import de.obrevex.podologix.core.license.domain.Feature
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseStatus
import kotlinx.datetime.Instant

/**
 * Null and unparseable text both give null instead of throwing; for example, "not-a-date" leaves
 * the field unset.
 */
private fun String?.toInstant(): Instant? = this?.let { runCatching { Instant.parse(it) }.getOrNull() }

/** The server's licence; flags of features this app does not know are dropped. */
fun LicenseResponseDto.toLicenseInfo(deviceToken: String?): LicenseInfo = LicenseInfo(
    tier = LicenseOption.Companion.fromServerValue(licenseTier),
    status = LicenseStatus.Companion.fromServerValue(licenseStatus),
    demoEndsAt = demoEndsAt.toInstant(),
    validUntil = validUntil.toInstant(),
    gracePeriodDays = gracePeriodDays,
    maxDevices = maxDevices,
    featureFlags = featureFlags.mapNotNull { flag -> Feature.Companion.fromServerId(flag.featureId)?.let { it to flag.enabled } }.toMap(),
    deviceToken = deviceToken,
    playSubscriptionOnHold = playSubscriptionOnHold?.toBoolean() == true,
)

/** The stored licence, as `LicenseService.saveLicenseInfo` wrote it. */
fun PersistedLicenseInfo.toLicenseInfo(): LicenseInfo = LicenseInfo(
    tier = LicenseOption.Companion.fromServerValue(tier),
    status = LicenseStatus.Companion.fromServerValue(status),
    demoEndsAt = demoEndsAt.toInstant(),
    validUntil = validUntil.toInstant(),
    gracePeriodDays = gracePeriodDays,
    maxDevices = maxDevices,
    featureFlags = featureFlags.mapNotNull { flag -> Feature.entries.find { it.key == flag.featureId }?.let { it to flag.enabled } }.toMap(),
    deviceToken = deviceToken,
    lastVerifiedAt = lastVerifiedAt.toInstant(),
)
