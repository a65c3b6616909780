package de.obrevex.podologix.core.license.domain

/** Liest einen Tarif-Wert des Servers. Unbekannte Werte gelten als Demo. */
class LicenseTierCompanion {
    /**
     * Case-insensitive. Null or an unknown value such as "enterprise" yields DEMO.
     */
    fun fromServerValue(value: String?): LicenseOption = when (value?.lowercase()) {
        "lifetime" -> LicenseOption.LIFETIME
        "basic" -> LicenseOption.BASIC
        "pro" -> LicenseOption.PRO
        "praxis" -> LicenseOption.PRAXIS
        else -> LicenseOption.DEMO
    }
}
