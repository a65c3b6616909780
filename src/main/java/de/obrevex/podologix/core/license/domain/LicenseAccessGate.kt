package de.obrevex.podologix.core.license.domain

class LicenseAccessGate(private val licenseService: LicenseService) {
    fun isAccessRestricted(): Boolean {
        // A licensed state wins over any stored status, so a stale expired info never blocks a
        // licensed user.
        if (licenseService.isLicensed()) return false
        val info = licenseService.licenseInfo.value
        // Null info counts as not restricted, so access stays open until license info is known.
        return info?.isExpiredOrLocked == true
    }
}
