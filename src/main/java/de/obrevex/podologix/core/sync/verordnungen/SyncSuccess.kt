package de.obrevex.podologix.core.sync.verordnungen

/**
 * Erfolgreicher Sync-Lauf.
 *
 * @property ohneKunde Anzahl der Verordnungen ohne Kundenzuordnung.
 * @property konflikte Anzahl der Konflikte zwischen Server- und lokalen Eintraegen.
 */
data class SyncSuccess internal constructor(
    val syncToken: String?,
    val hochgeladen: Int,
    val tombstonesGesendet: Int,
    val geladen: Int,
    val uebernommen: Int,
    val uebersprungen: Int,
    val ohneKunde: Int,
    val konflikte: Int,
) : VerordnungenSyncBase() {
    /**
     * The string starts with "Erfolg" rather than the class name, so log output reads the same for
     * both outcomes of a run.
     */
    override fun toString(): String =
        "Erfolg(syncToken=$syncToken, hochgeladen=$hochgeladen, tombstonesGesendet=$tombstonesGesendet, " +
            "geladen=$geladen, uebernommen=$uebernommen, uebersprungen=$uebersprungen, " +
            "ohneKunde=$ohneKunde, konflikte=$konflikte)"
}
