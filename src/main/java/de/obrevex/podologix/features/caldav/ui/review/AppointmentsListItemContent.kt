/*
 * Builds lazy-list item content that shows the unrecognized appointments of the review state
 * through AppointmentsList.
 */
package de.obrevex.podologix.features.caldav.ui.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.model.Appointment

/**
 * Count and ids both come from uiState.value at composition; an empty list yields 0 and no ids.
 */
internal fun AppointmentsListItemContent(
    onEditAppointment: (Appointment) -> Unit, 
    uiState: State<CalDavReviewUiState>
): @Composable LazyItemScope.() -> Unit = {
    AppointmentsList(
        uiState.value.unrecognized.size, 
        uiState.value.unrecognized.map { it.id }, 
        onEditAppointment
    )
}
