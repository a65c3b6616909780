/*
 * Immutable value holding a normalized key plus separate vorname and nachname strings.
 */
package de.obrevex.podologix.core.sync.caldav

data class ExtractedNameCandidate(
    val normalizedKey: String,
    val vorname: String,
    val nachname: String,
)
