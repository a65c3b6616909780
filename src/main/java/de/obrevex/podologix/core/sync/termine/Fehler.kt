package de.obrevex.podologix.core.sync.termine

/**
 * Failed appointment sync. Status and body are optional, as in the customer Fehler.
 */
data class Fehler(
    val meldung: String,
    val httpStatus: Int?,
    val responseBody: String?,
) : TermineSyncErgebnis()
