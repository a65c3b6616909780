/*
 * Holds an immutable licence snapshot plus two checks derived from its status and its feature
 * flags.
 */
package de.obrevex.podologix.core.license.domain

data class LicenseInfo(
    val tier: LicenseOption,
    val status: LicenseStatus,
    val demoEndsAt: E2.q?,
    val validUntil: E2.q?,
    val gracePeriodDays: Int,
    val maxDevices: Int,
    val featureFlags: Map<Feature, Boolean>,
    val deviceToken: String?,
    val lastVerifiedAt: E2.q? = null,
    val playSubscriptionOnHold: Boolean = false
) {
    val isExpiredOrLocked: Boolean
        get() = status == LicenseStatus.DEMO_EXPIRED ||
                status == LicenseStatus.DEMO_BLOCKED ||
                status == LicenseStatus.EXPIRED ||
                status == LicenseStatus.LOCKED

    /**
     * A feature missing from the map counts as unavailable, the same as an explicit false.
     */
    fun hasFeature(feature: Feature): Boolean =
        featureFlags[feature] == true
}
