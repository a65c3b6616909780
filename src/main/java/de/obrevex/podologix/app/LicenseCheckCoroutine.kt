/*
 * Fetches feature flags as the license check, logging failures rather than propagating them.
 */
package de.obrevex.podologix.app

import de.obrevex.podologix.core.license.domain.LicenseService
import timber.log.Timber

// ── License Check (Fehler werden nur protokolliert) ─────

internal suspend fun checkLicense(
    licenseService: LicenseService,
    userId: String,
) {
    // Caught exceptions are logged with the user ID and not rethrown.
    try {
        licenseService.fetchFeatureFlags()
    } catch (e: Exception) {
        Timber.e(e, "MainViewModel: Lizenzprüfung fehlgeschlagen für %s", userId)
    }
}
