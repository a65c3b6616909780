package de.obrevex.podologix.core.sync.caldav

/**
 * Custom exception for CalDAV operations
 */
class CalDavException(
    val statusCode: Int?,
    nachricht: String,
    cause: Throwable? = null
) : Exception(nachricht, cause)
