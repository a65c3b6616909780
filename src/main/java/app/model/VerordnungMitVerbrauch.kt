package app.model

/**
 * Pairs a prescription with the number of its units already used.
 */
data class VerordnungMitVerbrauch(
    val verordnung: Verordnung,
    val verbrauchteEinheiten: Int,
) {
    /** The prescription, as the customer detail's card names it. */
    val prescription: Verordnung get() = verordnung

    /** Units still open: prescribed less used. */
    val remainingSessions: Int get() = verordnung.verordneteEinheiten - verbrauchteEinheiten
}
