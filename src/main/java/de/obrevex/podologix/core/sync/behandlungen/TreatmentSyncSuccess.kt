/*
 * Bundles a nullable sync token with seven integer counters as a single TreatmentSyncBase result.
 */
package de.obrevex.podologix.core.sync.behandlungen

data class TreatmentSyncSuccess(
    val syncToken: String?,
    val hochgeladen: Int,
    val tombstonesGesendet: Int,
    val geladen: Int,
    val uebernommen: Int,
    val uebersprungen: Int,
    val ohneKunde: Int,
    val konflikte: Int,
) : TreatmentSyncBase() {
    /**
     * Overrides the data-class default so the output is labeled Erfolg instead of the class name.
     */
    override fun toString(): String =
        "Erfolg(syncToken=$syncToken, hochgeladen=$hochgeladen, tombstonesGesendet=$tombstonesGesendet, " +
            "geladen=$geladen, uebernommen=$uebernommen, uebersprungen=$uebersprungen, " +
            "ohneKunde=$ohneKunde, konflikte=$konflikte)"
}
