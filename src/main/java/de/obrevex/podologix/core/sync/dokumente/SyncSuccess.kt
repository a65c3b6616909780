package de.obrevex.podologix.core.sync.dokumente

/**
 * Erfolgreicher Lauf mit den Zählern für Upload, Tombstones, Download,
 * übernommene, übersprungene und nicht zugeordnete Einträge sowie Konflikte.
 */
data class SyncSuccess(
    val syncToken: String?,
    val hochgeladen: Int,
    val tombstonesGesendet: Int,
    val geladen: Int,
    val uebernommen: Int,
    val uebersprungen: Int,
    val ohneKunde: Int,
    val konflikte: Int,
) : DokumentSyncBase() {
    /**
     * The prefix "Erfolg" and the fixed field order make log lines comparable between runs. A null
     * syncToken prints as "null".
     */
    override fun toString(): String =
        "Erfolg(syncToken=$syncToken, hochgeladen=$hochgeladen, " +
            "tombstonesGesendet=$tombstonesGesendet, geladen=$geladen, " +
            "uebernommen=$uebernommen, uebersprungen=$uebersprungen, " +
            "ohneKunde=$ohneKunde, konflikte=$konflikte)"
}
