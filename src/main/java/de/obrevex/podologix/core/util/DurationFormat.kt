package de.obrevex.podologix.core.util

/** Minutes as the reports show them, by the appointment editor's rule ("45 min", "2h", "1,5h"). */
fun formatDuration(minutes: Long): String =
    de.obrevex.podologix.features.appointments.ui.edit.formatDuration(minutes.toInt())
