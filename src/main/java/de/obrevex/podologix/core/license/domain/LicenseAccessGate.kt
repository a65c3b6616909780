/*
 * Decides from LicenseService state whether access is restricted, and exposes that check as a Flow
 * re-evaluated on each licence update.
 */
package de.obrevex.podologix.core.license.domain

import kotlinx.coroutines.flow.Flow

class LicenseAccessGate(private val licenseService: LicenseService) {
    /** Whether editors are read-only; re-read each time the stored licence changes. */
    @get:JvmName("readOnlyFlow")
    @Suppress("UNCHECKED_CAST")
    val isReadOnly: Flow<Boolean> = TransformingFlow(licenseService.licenseInfoFlow, this) as Flow<Boolean>

    fun isReadOnly(): Boolean = isAccessRestricted()

    fun isAccessRestricted(): Boolean {
        if (licenseService.isLicensed()) return false
        val info = licenseService.licenseInfo.value
        // A null licence is never restricted. Only the four expired or locked statuses restrict an
        // unlicensed service.
        return info?.isExpiredOrLocked == true
    }
}
