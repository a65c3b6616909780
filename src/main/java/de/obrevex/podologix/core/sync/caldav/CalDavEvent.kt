/*
 * Holds one calendar event's fields plus an optional entity tag; withETag returns a copy that
 * differs from the original only in that tag.
 */
package de.obrevex.podologix.core.sync.caldav

/**
 * CalDAV event data.
 */
data class CalDavEvent(
    val uid: String,
    val summary: String?,
    val description: String?,
    val location: String?,
    val startTime: E2.q,
    val endTime: E2.q,
    val isAllDay: Boolean,
    val createdAt: E2.q?,
    val lastModifiedAt: E2.q?,
    val calendarUrl: String?,
    val eTag: String? = null
) {
    fun withETag(eTag: String?): CalDavEvent = copy(eTag = eTag)
}
