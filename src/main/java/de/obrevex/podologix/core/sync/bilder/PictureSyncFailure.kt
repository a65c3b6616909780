/*
 * Holds meldung plus a nullable HTTP status and response body as one PictureSyncBase outcome.
 */
package de.obrevex.podologix.core.sync.bilder

data class PictureSyncFailure(
    val meldung: String,
    val httpStatus: Int?,
    val responseBody: String?,
) : PictureSyncBase() {
    override fun toString(): String =
        "Fehler(meldung=$meldung, httpStatus=$httpStatus, responseBody=$responseBody)"
}
