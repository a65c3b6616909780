package de.obrevex.podologix.core.sync.caldav

/**
 * Metadata about an existing CalDAV event resource.
 */
internal data class CalDavEventResource(
    val url: String,
    val eTag: String?,
    val lastModified: String?
)
