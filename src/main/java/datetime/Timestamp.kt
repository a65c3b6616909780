/*
 * Gives kotlinx-datetime types app-wide names, a millisecond view and a system-clock source.
 */
package datetime

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

/** A point in time, stored as epoch milliseconds in the database. */
typealias Timestamp = Instant

/** A calendar day without time or zone. */
typealias CalendarDate = LocalDate

/**
 * One second after the epoch reads as 1000.
 */
val Timestamp.millis: Long
    get() = toEpochMilliseconds()

/** The current time, read from the system clock. */
object Clock {
    fun now(): Timestamp = kotlinx.datetime.Clock.System.now()
}
