/*
 * Turns each emitted appointment list into a map from local date to the appointments that touch
 * that day. It then forwards the original list and the map together. Dates use the system time
 * zone read at each emission.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import app.model.Appointment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

internal class DayBucketingCollector(
    private val downstream: FlowCollector<Pair<List<Appointment>, Map<LocalDate, List<Appointment>>>>,
) : FlowCollector<List<Appointment>> {
    override suspend fun emit(value: List<Appointment>) {
        val started = System.currentTimeMillis()
        val tz = TimeZone.currentSystemDefault()
        val buckets = mutableMapOf<LocalDate, MutableList<Appointment>>()
        for (appt in value) {
            var d = appt.startTime.toLocalDateTime(tz).date
            val end = appt.endTime.toLocalDateTime(tz).date
            // All-day events exclude their end date; timed events include it.
            val lastDay = if (appt.isAllDay) end.plus(-1, DateTimeUnit.DAY) else end
            // When lastDay falls before the start date, the appointment lands in no bucket.
            while (d <= lastDay) {
                buckets.getOrPut(d) { mutableListOf() }.add(appt)
                d = d.plus(1, DateTimeUnit.DAY)
            }
        }
        Timber.d(
            "CalendarViewModel: mapped ${value.size} appointments into " +
                "${buckets.size} day buckets in ${System.currentTimeMillis() - started} ms",
        )
        downstream.emit(Pair(value, buckets))
    }
}
