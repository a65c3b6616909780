/*
 * Turns a raw server status string into one of six LicenseStatus values.
 */
package de.obrevex.podologix.core.license.domain

/** Liest einen Lizenzstatus-Wert des Servers. Unbekannte Werte gelten als Demo. */
class LicenseStatusCompanion {
    /**
     * Matching is case-insensitive through lowercase(), so "ACTIVE" maps to ACTIVE; null and any
     * other text fall through to DEMO_ACTIVE.
     */
    fun fromServerValue(value: String?): LicenseStatus = when (value?.lowercase()) {
        "demo_active" -> LicenseStatus.DEMO_ACTIVE
        "demo_expired" -> LicenseStatus.DEMO_EXPIRED
        "demo_blocked" -> LicenseStatus.DEMO_BLOCKED
        "active" -> LicenseStatus.ACTIVE
        "expired" -> LicenseStatus.EXPIRED
        "locked" -> LicenseStatus.LOCKED
        else -> LicenseStatus.DEMO_ACTIVE
    }
}
