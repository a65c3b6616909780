/*
 * Wraps the date header composable as a lazy item body, so the list can pass it as a value.
 */
package de.obrevex.podologix.features.appointments.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDate

internal class DateHeaderContent(
    private val date: LocalDate,
) {
    val content: @Composable LazyItemScope.() -> Unit = {
        AppointmentDateHeader(date)
    }
}
