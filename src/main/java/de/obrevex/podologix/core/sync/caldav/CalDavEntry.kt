package de.obrevex.podologix.core.sync.caldav

/**
 * One HTTP answer as CalDavRequestExecutor hands it back: status code, body text (empty when
 * there is none) and the headers by lower-case name, each with all its values.
 */
data class CalDavEntry(
    val statusCode: Int,
    val body: String,
    val headers: Map<String, List<String>>,
)
