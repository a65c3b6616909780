package de.obrevex.podologix.core.util

/**
 * Minutes as the reports show them: under an hour "45 min", whole hours "2h", otherwise hours and
 * truncated tenths with a comma ("1,5h"); the appointment editor's formatDuration has the same rule.
 */
fun formatDuration(minutes: Long): String {
    if (minutes < 60) return "$minutes min"
    val hours = minutes / 60
    val remaining = minutes % 60
    return if (remaining == 0L) "${hours}h" else "$hours,${remaining / 6}h"
}
