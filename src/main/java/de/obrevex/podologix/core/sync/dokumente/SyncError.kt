package de.obrevex.podologix.core.sync.dokumente

/** Fehlgeschlagener Lauf mit Meldung und optionaler HTTP-Antwort. */
data class SyncError(
    val meldung: String,
    val httpStatus: Int?,
    val responseBody: String?,
) : DokumentSyncBase() {
    /**
     * Prints the response body in full, so a long server reply makes a long log line. Missing HTTP
     * data prints as "null".
     */
    override fun toString(): String =
        "Fehler(meldung=$meldung, httpStatus=$httpStatus, responseBody=$responseBody)"
}
