package billing

/**
 * Stub des BillingGateway fuer den Direktvertrieb: [available] ist immer
 * false, jeder Aufruf scheitert mit einer [IllegalStateException], weil der
 * Kauf dort ueber PayPal laeuft.
 */
class BillingGateway {

    /**
     * IMMER false im Stub. Vor jedem Aufruf 'available' pruefen.
     */
    val available: Boolean = false

    /**
     * Never yields offers here: the result is always a failure carrying the IllegalStateException
     * from notAvailable(), so callers must branch on the Result rather than expect offers.
     */
    suspend fun availableOffers(): Result<List<de.obrevex.podologix.core.license.domain.LicenseDomainBase>> =
        Result.failure(notAvailable())

    suspend fun purchase(
        activity: android.app.Activity,
        license: de.obrevex.podologix.core.license.domain.LicenseOption
    ): Result<Unit> = Result.failure(notAvailable())

    /**
     * Always a failure here; no purchase token or null is ever returned.
     */
    suspend fun restorePurchases(): Result<String?> =
        Result.failure(notAvailable())

    /**
     * Unlike the suspend methods, this throws directly instead of returning a failed Result;
     * callers must check available first or catch the exception.
     */
    fun openSubscriptionManagement(
        activity: android.app.Activity,
        tier: de.obrevex.podologix.core.license.domain.LicenseOption
    ): Unit = throw notAvailable()

    // ---- Private Helfer ----

    private fun notAvailable(): IllegalStateException = IllegalStateException(
        "BillingGateway ist im Direktvertrieb nicht verfuegbar - der Kauf laeuft dort " +
            "ueber PayPal. Vor dem Aufruf 'available' pruefen."
    )
}
