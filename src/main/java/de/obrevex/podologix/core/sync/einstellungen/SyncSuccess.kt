package de.obrevex.podologix.core.sync.einstellungen

/**
 * Erfolgreich ausgefuehrter Sync mit dem Sync-Token und den Zaehlern des Laufs.
 */
data class SyncSuccess(
    val syncToken: String,
    val hochgeladen: Int,
    val geladen: Int,
    val uebernommen: Int,
    val uebersprungen: Int,
    val konflikte: Int
) : EinstellungenSyncBase() {
    /**
     * Prints every counter plus the sync token in full, so the token ends up wherever this string
     * is logged.
     */
    override fun toString(): String =
        "Erfolg(syncToken=$syncToken, hochgeladen=$hochgeladen, geladen=$geladen, " +
            "uebernommen=$uebernommen, uebersprungen=$uebersprungen, konflikte=$konflikte)"
}
