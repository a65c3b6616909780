/*
 * A serializable snapshot of license state. Its defaults let stored data that leaves out optional
 * fields still decode.
 */
package app.license.storage

import kotlinx.serialization.Serializable

@Serializable
data class PersistedLicenseInfo(
    val tier: String,
    val status: String,
    val demoEndsAt: String? = null,
    val validUntil: String? = null,
    val gracePeriodDays: Int = 0,
    val maxDevices: Int = 1,
    val featureFlags: List<PersistedFeatureFlag> = emptyList(),
    val deviceToken: String? = null,
    val lastVerifiedAt: String? = null,
)
