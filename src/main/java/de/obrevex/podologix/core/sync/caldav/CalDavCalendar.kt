/*
 * Holds a calendar's URL with an optional display name and color.
 */
package de.obrevex.podologix.core.sync.caldav

data class CalDavCalendar(
    val url: String,
    val displayName: String?,
    val color: String?
)
