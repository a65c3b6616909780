package de.obrevex.podologix.core.sync.termine

/**
 * Failed appointment sync. Status and body are optional, as in the customer KundenSyncFailure.
 */
data class TermineSyncFailure(
    val meldung: String,
    val httpStatus: Int?,
    val responseBody: String?,
) : TermineSyncBase()
