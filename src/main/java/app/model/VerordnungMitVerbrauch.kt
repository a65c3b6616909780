package app.model

/**
 * Pairs a prescription with the number of its units already used.
 */
data class VerordnungMitVerbrauch(
    val verordnung: Verordnung,
    val verbrauchteEinheiten: Int,
)
