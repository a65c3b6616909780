package de.obrevex.podologix.core.sync.verordnungen

/**
 * Fehlgeschlagener Sync-Lauf.
 *
 * @property meldung Beschreibung des Fehlers.
 * @property httpStatus Server-HTTP-Status (soweit vorhanden).
 * @property responseBody Rohe Server-Antwort.
 */
data class SyncFailure internal constructor(
    val meldung: String,
    val httpStatus: Int?,
    val responseBody: String?,
) : VerordnungenSyncBase() {
    /**
     * Includes the raw server response in full, so anything the server returned ends up wherever
     * this string is printed.
     */
    override fun toString(): String =
        "Fehler(meldung=$meldung, httpStatus=$httpStatus, responseBody=$responseBody)"
}
