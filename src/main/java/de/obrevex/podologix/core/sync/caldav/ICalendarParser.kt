package de.obrevex.podologix.core.sync.caldav

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object ICalendarParser {

    /** Parses a date: YYYYMMDD → [LocalDate]. */
    fun parseDate(value: String): LocalDate? {
        // The digit check runs before toInt, so toInt never throws here; only an impossible date
        // like 20240231 reaches the catch below.
        if (value.length != 8 || !value.all { it.isDigit() }) return null
        return try {
            LocalDate(
                value.substring(0, 4).toInt(),
                value.substring(4, 6).toInt(),
                value.substring(6, 8).toInt(),
            )
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /** Parses a floating datetime: YYYYMMDDTHHmmss → [LocalDateTime]. */
    fun parseDateTime(value: String): LocalDateTime? {
        // Expects exactly 15 characters with 'T' at index 8, e.g. 20240315T093000; a trailing 'Z'
        // must be stripped by the caller first.
        if (value.length != 15 || value[8] != 'T') return null
        val date = parseDate(value.substring(0, 8)) ?: return null
        val timePart = value.substring(9)
        if (!timePart.all { it.isDigit() }) return null
        return try {
            LocalDateTime(
                date.year, date.monthNumber, date.dayOfMonth,
                timePart.substring(0, 2).toInt(),
                timePart.substring(2, 4).toInt(),
                timePart.substring(4, 6).toInt(),
            )
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /** Parses a UTC date: just take the first eight digits (start of day in UTC). */
    fun parseUtcDate(value: String): Instant? {
        // Uses only the first eight digits, so "20240315T093000Z" and "20240315" both yield
        // midnight UTC on 2024-03-15.
        if (value.length < 8) return null
        return parseDate(value.substring(0, 8))?.atStartOfDayIn(TimeZone.UTC)
    }

    /**
     * Parses a date value of an opaque type (DATE vs. DATE-TIME). If [isAllDay] is true, it
     * is parsed as a [LocalDate] (handling the [VALUE=DATE:] prefix), otherwise as a
     * datetime with a timezone.
     */
    fun parseDateProperty(value: String, isAllDay: Boolean, defaultTimeZone: TimeZone): Instant? {
        return if (isAllDay) {
            // Strips "VALUE=DATE:" first; a plain "DATE:" prefix is removed by the second
            // substringAfter, and a bare value passes through unchanged.
            val date = parseDate(value.substringAfter("VALUE=DATE:").substringAfter("DATE:").trim())
            date?.atStartOfDayIn(defaultTimeZone)
        } else {
            parseDateTimeProperty(value)
        }
    }

    /** Parses a datetime value, honoring TZID parameters and UTC suffix, optionally as a fallback on date. */
    fun parseDateTimeProperty(value: String): Instant? {
        // Everything after the last colon is the value; TZID and other parameters sit before it
        // because parseEvent keeps them in front of the value.
        val mainPart = value.substringAfterLast(':').trim()
        val rest = value.substringBeforeLast(':')
        val tzid = Regex("TZID=([^;:]+)", RegexOption.IGNORE_CASE).find(rest)?.groupValues?.get(1)

        return when {
            mainPart.endsWith("Z") -> {
                val stripped = mainPart.dropLast(1)
                val floating = parseDateTime(stripped)
                // A 'Z' value that is not a full datetime, such as a bare date, falls back to
                // start of day in UTC.
                floating?.toInstant(TimeZone.UTC) ?: parseUtcDate(mainPart)
            }

            else -> {
                // A non-datetime value without 'Z' is read as a UTC date, not in the TZID zone.
                val floating = parseDateTime(mainPart) ?: return parseUtcDate(mainPart)
                val timeZone = tzid?.let {
                    try {
                        TimeZone.of(it)
                    } catch (_: Exception) {
                        // An unknown TZID drops the time of day and returns start of day in UTC.
                        return parseUtcDate(mainPart)
                    }
                } ?: TimeZone.currentSystemDefault()
                val instant = floating.toInstant(timeZone)
                instant
            }
        }
    }

    /**
     * Extracts a single VEVENT block from an ICS text. Returns null if no complete UID-bearing
     * event can be parsed.
     */
    fun parseEvent(icsText: String, etag: String?): CalDavEvent? {
        val zone = TimeZone.currentSystemDefault()
        // Unfolds continuation lines: a line starting with space or tab is appended to the
        // previous one without that first character; empty lines are dropped.
        val unfolded = icsText.lines().fold(mutableListOf<String>()) { acc, line ->
            if (line.isEmpty()) return@fold acc
            if (line.startsWith(" ") || line.startsWith("\t")) {
                acc.lastOrNull()?.let { last ->
                    acc[acc.lastIndex] = last + line.substring(1)
                }
            } else {
                acc.add(line)
            }
            acc
        }.map { it.trimEnd() }

        // Only the first VEVENT is read; a later one in the same text is ignored.
        val beginIdx = unfolded.indexOf("BEGIN:VEVENT")
        val endIdx = unfolded.indexOf("END:VEVENT")
        if (beginIdx == -1 || endIdx == -1 || endIdx <= beginIdx) return null

        val propertyLines = unfolded.subList(beginIdx + 1, endIdx)
        val props = mutableMapOf<String, String>()
        var nestedDepth = 0

        for (line in propertyLines) {
            // Properties of nested components such as VALARM are skipped.
            if (line.startsWith("BEGIN:")) { nestedDepth++; continue }
            if (line.startsWith("END:")) { nestedDepth--; continue }
            if (nestedDepth > 0) continue
            val colonPos = line.indexOf(':')
            // Key is the uppercase property name; parameters stay in front of the value.
            val nameAndRest: Pair<String, String> = if (colonPos == -1) {
                line to ""
            } else {
                val rawName = line.substring(0, colonPos)
                val value = line.substring(colonPos + 1)
                // For "DTSTART;TZID=Europe/Berlin:20240315T093000" the key is DTSTART and the
                // value "TZID=Europe/Berlin:20240315T093000".
                rawName.substringBefore(';').uppercase() to rawName.substringAfter(';', "").let {
                    if (it.isNotEmpty()) "$it:$value" else value
                }
            }
            // A repeated property overwrites the earlier one, so the last occurrence wins.
            props[nameAndRest.first] = nameAndRest.second
        }

        val uid = props["UID"] ?: return null

        val dtStartRaw = props["DTSTART"] ?: return null
        // All-day is detected only from a DATE value prefix; a bare eight-digit DTSTART without it
        // is parsed as a datetime.
        val isAllDay = dtStartRaw.startsWith("VALUE=DATE:") || dtStartRaw.startsWith("DATE:")
        val dtStart = parseDateProperty(dtStartRaw, isAllDay, zone)
        if (dtStart == null) return null
        // A missing or unparseable DTEND defaults to one day after start for all-day events and
        // one hour otherwise.
        val dtEnd = props["DTEND"]?.let { parseDateProperty(it, isAllDay, zone) }
            ?: dtStart.plus(
                (if (isAllDay) 86400 else 3600).toDuration(DurationUnit.SECONDS),
            )

        return CalDavEvent(
            uid = uid,
            summary = props["SUMMARY"]?.unescapeText(),
            description = props["DESCRIPTION"]?.unescapeText(),
            location = props["LOCATION"]?.unescapeText(),
            startTime = dtStart,
            endTime = dtEnd,
            isAllDay = isAllDay,
            createdAt = props["CREATED"]?.let { parseDateTimeProperty(it) },
            lastModifiedAt = props["LAST-MODIFIED"]?.let { parseDateTimeProperty(it) }
                ?: props["DTSTAMP"]?.let { parseDateTimeProperty(it) },
            // The address comes from the REPORT response that carried this text (CalDavClient).
            calendarUrl = null,
            eTag = etag,
        )
    }

    private fun String.unescapeText(): String {
        if (!contains('\\')) return this
        val sb = StringBuilder(length)
        var i = 0
        while (i < length) {
            val c = this[i]
            // A trailing lone backslash has no following character and is copied as is.
            if (c == '\\' && i + 1 < length) {
                when (this[i + 1]) {
                    'n', 'N' -> sb.append('\n')
                    ',' -> sb.append(',')
                    ';' -> sb.append(';')
                    '\\' -> sb.append('\\')
                    else -> {
                        // Unknown escapes keep both characters, so "\x" stays "\x".
                        sb.append(c)
                        sb.append(this[i + 1])
                    }
                }
                i += 2
            } else {
                sb.append(c)
                i++
            }
        }
        return sb.toString()
    }
}
