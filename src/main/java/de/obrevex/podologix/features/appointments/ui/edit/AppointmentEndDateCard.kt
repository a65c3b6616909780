/*
 * Renders a full-width card showing the date part of an appointment's end, with a calendar icon, a
 * label and an edit button. The card only reads endDateTime. Tapping edit sets the shared
 * showDatePicker flag to true. The card never sets that flag back to false, so closing the picker
 * is left to whoever holds that state.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.features.appointments.R
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDate

/**
 * Private, so it can only be used within this file. showDatePicker is passed as MutableState so
 * the button can write it directly instead of taking a callback.
 */
@Suppress("NAME_SHADOWING")
@Composable
private fun AppointmentEndDateCard(
    endDateTime: LocalDateTime,
    showDatePicker: MutableState<Boolean>,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // The 16 dp spacing puts equal gaps between the icon, the text column and the button.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Decorative only: contentDescription is null, so screen readers skip it.
            Icon(
                imageVector = Icons.Default.CalendarToday,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // weight(1f) gives the text column all the width left after the icon and button, which
            // pushes the button to the end edge.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.appointment_field_end),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Only the date is shown. The time of day in endDateTime is dropped before
                // formatting with dateFormatter.
                Text(
                    text = endDateTime.date.toJavaLocalDate().format(dateFormatter),
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
            // Repeated taps just set the flag to true again. Composables reading this state
            // recompose when it changes.
            IconButton(onClick = { showDatePicker.value = true }) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
        }
    }
}
