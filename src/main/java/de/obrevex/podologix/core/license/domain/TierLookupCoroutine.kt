package de.obrevex.podologix.core.license.domain

/** Startet den Checkout fuer ein Tarif-Upgrade. `lifetime` ist eine Einmalzahlung, alles andere ein Abo. */
class TierLookupCoroutine(
    private val tier: String,
    private val licenseService: LicenseService
) {
    /**
     * This is an exact, case-sensitive match, so "Lifetime" takes the subscription path.
     */
    suspend operator fun invoke() =
        if (tier == "lifetime") licenseService.startPayPalPayment(tier) else licenseService.startPayPalSubscription(tier)
}
