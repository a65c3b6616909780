/*
 * Serializable license response with required tier and status strings; every other field has a
 * default.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Absent fields decode as defaults: gracePeriodDays 0, maxDevices 1, featureFlags an empty list,
 * and systemMessage null.
 */
@Serializable
data class LicenseResponseDto(
    val licenseTier: String,
    val licenseStatus: String,
    val demoEndsAt: String? = null,
    val validUntil: String? = null,
    val gracePeriodDays: Int = 0,
    val maxDevices: Int = 1,
    val featureFlags: List<FeatureFlagDto> = emptyList(),
    val systemMessage: SystemMessageDto? = null,
    /**
     * Hinweis auf ein pausiertes Play-Abo; null, wenn nicht gesendet.
     */
    val playSubscriptionOnHold: String? = null,
)
