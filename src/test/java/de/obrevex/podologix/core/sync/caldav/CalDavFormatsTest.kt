/*
 * Checks the CalDAV code's own MD5 against the JDK's MessageDigest, and checks
 * ICalendarParser.parseEvent on single events. The parser cases cover time-zone conversion, line
 * unfolding, text unescaping, a nested reminder block and an all-day event. Each test feeds a
 * literal string and reads the parsed fields back.
 */
package de.obrevex.podologix.core.sync.caldav

import java.security.MessageDigest
import kotlinx.datetime.Instant
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The CalDAV core's own formats: MD5 for Digest auth and the iCalendar events radicale serves. */
class CalDavFormatsTest {
    @Test
    fun md5EqualsMessageDigestAroundTheBlockBoundaries() {
        // MD5 pads with one 0x80 byte and an 8-byte length inside 64-byte blocks. So 55 + 1 + 8 =
        // 64 still fits one block, 56 needs a second, 64 fills one block exactly, and 0 is the
        // empty message.
        for (size in listOf(0, 55, 56, 64)) {
            val bytes = ByteArray(size) { (it * 31 + 7).toByte() }
            assertArrayEquals("$size bytes", MessageDigest.getInstance("MD5").digest(bytes), Md5.digest(bytes))
        }
    }

    @Test
    fun anEventWithTimeZoneFoldingAndEscapesIsRead() {
        val ics = "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nUID:abc-1\r\nDTSTART;TZID=Europe/Berlin:20261214T093000\r\n" +
            "DTEND;TZID=Europe/Berlin:20261214T100000\r\nSUMMARY:Fußpflege\\, Mustermann\r\n" +
            "DESCRIPTION:Erste Zeile\\nzweite\\; Zeile mit einem sehr langen Text, der umgebrochen\r\n wird\r\n" +
            "END:VEVENT\r\nEND:VCALENDAR\r\n"
        // The second argument is kept as the event's eTag unchanged, quotes included.
        val event = ICalendarParser.parseEvent(ics, "\"e1\"")!!
        assertEquals("abc-1", event.uid)
        assertEquals("Fußpflege, Mustermann", event.summary)
        // Unfolding drops the CRLF together with the single space after it, so the two words join
        // with no space between them.
        assertEquals("Erste Zeile\nzweite; Zeile mit einem sehr langen Text, der umgebrochenwird", event.description)
        // The zone is UTC+1 in winter, so 09:30 local is the instant 08:30 UTC.
        assertEquals(Instant.parse("2026-12-14T08:30:00Z"), event.startTime)
        assertEquals(Instant.parse("2026-12-14T09:00:00Z"), event.endTime)
        assertEquals("\"e1\"", event.eTag)
    }

    @Test
    fun aFoldBeforeASpaceAndAReminderBlockKeepTheEventsDescription() {
        val ics = "BEGIN:VEVENT\r\nUID:abc-2\r\nDTSTART:20261214T093000Z\r\nDESCRIPTION:Bitte Unterlagen\r\n  mitbringen\r\n" +
            "BEGIN:VALARM\r\nACTION:DISPLAY\r\nDESCRIPTION:Erinnerung\r\nTRIGGER:-PT15M\r\nEND:VALARM\r\nEND:VEVENT\r\n"
        // The fold removes only one of the two spaces, leaving one between the words. The VALARM's
        // own DESCRIPTION must not replace the event's.
        assertEquals("Bitte Unterlagen mitbringen", ICalendarParser.parseEvent(ics, null)!!.description)
    }

    @Test
    fun anAllDayEventWithoutEndLastsOneDay() {
        // This input uses bare LF line endings and has no DTEND; the parser must accept both.
        val event = ICalendarParser.parseEvent("BEGIN:VEVENT\nUID:tag\nDTSTART;VALUE=DATE:20261224\nEND:VEVENT\n", null)!!
        assertTrue(event.isAllDay)
        // A date-only start with no end lasts one day, 24 × 3,600,000 = 86,400,000 ms.
        assertEquals(86_400_000L, event.endTime.toEpochMilliseconds() - event.startTime.toEpochMilliseconds())
    }
}
