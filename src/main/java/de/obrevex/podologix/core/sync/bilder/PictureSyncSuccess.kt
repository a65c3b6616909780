/*
 * Bundles a nullable sync token with seven integer counters as a single PictureSyncBase result.
 */
package de.obrevex.podologix.core.sync.bilder

data class PictureSyncSuccess(
    val syncToken: String?,
    val hochgeladen: Int,
    val tombstonesGesendet: Int,
    val geladen: Int,
    val uebernommen: Int,
    val uebersprungen: Int,
    val ohneEintrag: Int,
    val konflikte: Int,
) : PictureSyncBase() {
    /**
     * Overrides the data-class default so the output is labeled Erfolg instead of the class name.
     */
    override fun toString(): String =
        "Erfolg(syncToken=$syncToken, hochgeladen=$hochgeladen, tombstonesGesendet=$tombstonesGesendet, " +
            "geladen=$geladen, uebernommen=$uebernommen, uebersprungen=$uebersprungen, " +
            "ohneEintrag=$ohneEintrag, konflikte=$konflikte)"
}
