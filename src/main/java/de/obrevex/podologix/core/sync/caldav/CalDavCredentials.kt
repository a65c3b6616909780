package de.obrevex.podologix.core.sync.caldav

/**
 * CalDAV credentials for authentication.
 */
data class CalDavCredentials(
    val baseUrl: String,
    val username: String,
    val password: String,
    val useDigestAuth: Boolean = false
)
