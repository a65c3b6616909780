/*
 * Failure case of the customer sync; the HTTP status and response body may be null.
 */
package de.obrevex.podologix.core.sync.kunden

data class KundenSyncFailure(
    val meldung: String,
    val httpStatus: Int?,
    val responseBody: String?,
) : KundenSyncBase()
