package de.obrevex.podologix.core.sync.einstellungen

/** Erfolgloser Sync mit [meldung] und optionalem HTTP-Status und Antworttext. */
data class SyncFailure(
    val meldung: String,
    val httpStatus: Int?,
    val responseBody: String?
) : EinstellungenSyncBase() {
    /**
     * The response body is printed in full when present. A missing status or body shows as "null".
     */
    override fun toString(): String =
        "Fehler(meldung=$meldung, httpStatus=$httpStatus, responseBody=$responseBody)"
}
