/*
 * Describes one request: method and URL, plus a header map, body and body type that default to
 * empty or null.
 */
package de.obrevex.podologix.core.sync.caldav

data class CalDavRequest(
    val methode: String,
    val url: String,
    val kopfzeilen: Map<String, String> = emptyMap(),
    val inhalt: String? = null,
    val inhaltTyp: String? = null
)
