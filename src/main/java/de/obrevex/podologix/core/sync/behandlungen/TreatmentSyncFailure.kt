/*
 * Holds meldung plus a nullable HTTP status and response body as one TreatmentSyncBase outcome.
 */
package de.obrevex.podologix.core.sync.behandlungen

data class TreatmentSyncFailure(
    val meldung: String,
    val httpStatus: Int?,
    val responseBody: String?,
) : TreatmentSyncBase() {
    override fun toString(): String =
        "Fehler(meldung=$meldung, httpStatus=$httpStatus, responseBody=$responseBody)"
}
