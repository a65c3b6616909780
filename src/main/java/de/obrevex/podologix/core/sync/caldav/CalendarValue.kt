/*
 * Builds the value strings of iCalendar properties: a zero-padded DATE, a DATE-TIME converted to
 * UTC with the Z suffix, and escaped TEXT. In escape, backslashes are doubled first so the
 * backslashes added for the other characters are not doubled again, and CRLF is replaced before CR
 * and LF so one Windows break becomes a single \n.
 */
package de.obrevex.podologix.core.sync.caldav

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.util.Locale

/**
 * iCalendar value text (RFC 5545) for the events CalDavSyncService writes: DATE, DATE-TIME in
 * UTC, and escaped TEXT.
 */
object CalendarValue {
    /** A DATE value, e.g. 2024, 3, 5 gives 20240305. */
    fun formatDate(year: Int, month: Int, day: Int): String =
        "%04d%02d%02d".format(Locale.ROOT, year, month, day)

    /** A DATE-TIME value in UTC, e.g. 20240305T083000Z. */
    fun formatDateTime(instant: Instant): String {
        // Converting at UTC is what makes the trailing Z true, e.g. 2024-03-05T09:30:00+01:00
        // gives 20240305T083000Z; fractions of a second are dropped.
        val t = instant.toLocalDateTime(TimeZone.UTC)
        return formatDate(t.year, t.monthNumber, t.dayOfMonth) +
            "T%02d%02d%02dZ".format(Locale.ROOT, t.hour, t.minute, t.second)
    }

    /** A TEXT value: backslash, semicolon and comma escaped, line breaks as \n. */
    fun escape(text: String): String = text
        .replace("\\", "\\\\")
        .replace(";", "\\;")
        .replace(",", "\\,")
        .replace("\r\n", "\\n")
        .replace("\n", "\\n")
        .replace("\r", "\\n")
}
