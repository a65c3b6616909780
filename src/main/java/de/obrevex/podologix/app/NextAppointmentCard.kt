/*
 * Builds the home screen's next-appointment card as a ColumnScope content lambda. It lays out one
 * row: a tinted circular event icon, a weighted text column and a trailing icon. With an
 * appointment, the column shows a relative day label, a start–end time range, and optionally the
 * customer name and the title. Without one, it shows a single placeholder line. Clock times and
 * the day count both use the device's default time zone, so they agree for the same instant.
 */
package de.obrevex.podologix.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import app.model.Appointment
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Returns content rather than drawing it, so the caller must invoke the lambda in a ColumnScope,
 * such as a Column-based card body. The colours come in as parameters and are not read from the
 * theme.
 */
fun nextAppointmentCard(
    secondaryColor: Color,
    primaryColor: Color,
    appointment: Appointment?,
    customerName: String?,
): @Composable ColumnScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A 48 dp circle filled with secondaryColor at 18% alpha sits behind a 28 dp icon. The
        // null contentDescription keeps the icon out of accessibility announcements, since the
        // title text carries the meaning.
        Box(
            modifier = Modifier.size(48.dp)
                .clip(CircleShape)
                .background(secondaryColor.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
            content = {
                Icon(
                    imageVector = Icons.Filled.Event,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = primaryColor
                )
            }
        )
        // weight(1f) gives this column the width left after the 48 dp box, the trailing icon and
        // the 16 dp gaps. Long lines therefore wrap here instead of pushing the trailing icon off
        // the row.
        Column(
            modifier = Modifier.weight(1.0f),
            content = {
                Text(
                    text = stringResource(AppStringResources.home_next_appointment_title),
                    style = MaterialTheme.typography.titleMedium,
                    color = primaryColor
                )
                Spacer(
                    modifier = Modifier.height(2.dp)
                )
                if (appointment != null) {
                    val timeZone = ZoneId.systemDefault()
                    // remember keeps one formatter across recompositions. The 24-hour pattern
                    // formats a 14:05 start as "14:05", never with AM/PM.
                    val timeFormatter = remember {
                        DateTimeFormatter.ofPattern("HH:mm")
                    }
                    // Each instant is shifted into the device zone before formatting, so an
                    // instant at 08:00 UTC shows as 09:00 in a UTC+1 zone.
                    val start = appointment.startTime
                        .toJavaInstant()
                        .atZone(timeZone)
                        .format(timeFormatter)
                    val end = appointment.endTime
                        .toJavaInstant()
                        .atZone(timeZone)
                        .format(timeFormatter)
                    // Whole days between today and the appointment's start date.
                    val daysFromToday = TimeZone.currentSystemDefault()
                        .let { zone ->
                            Clock.System.todayIn(zone)
                                .daysUntil(
                                    appointment.startTime.toLocalDateTime(
                                        timeZone = zone
                                    ).date
                                )
                        }
                    // This counts calendar dates, not 24-hour spans: at 23:50, an appointment at
                    // 00:10 the next day gives 1 and reads as tomorrow. Only 0 and 1 have their
                    // own strings; any other count, such as 3, is passed into the in-days string.
                    val dateLabel = when (daysFromToday) {
                        0 -> stringResource(AppStringResources.home_next_appointment_today)
                        1 -> stringResource(AppStringResources.home_next_appointment_tomorrow)
                        else -> stringResource(
                            AppStringResources.home_next_appointment_in_days,
                            daysFromToday
                        )
                    }
                    Text(
                        text = dateLabel,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    Text(
                        text = stringResource(
                            AppStringResources.home_next_appointment_time,
                            start,
                            end
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // The line shows only when the name is neither null nor blank, so a name made
                    // only of spaces hides it.
                    if (!customerName.isNullOrBlank()) {
                        Text(
                            text = stringResource(
                                AppStringResources.home_next_appointment_with,
                                customerName
                            ),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    // The title is copied to a local so the isNullOrBlank check can smart-cast it
                    // to a non-null String for Text. maxLines = 1 keeps a long title to one line.
                    val title = appointment.title
                    if (!title.isNullOrBlank()) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1
                        )
                    }
                } else {
                    // With no appointment, only this line appears, and no times, customer or title
                    // are computed.
                    Text(
                        text = stringResource(
                            AppStringResources.home_next_appointment_none
                        ),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        )
        // The trailing icon follows the weighted column, is tinted with secondaryColor and is
        // marked decorative.
        Icon(
            imageVector = m2.b_2.g(),
            contentDescription = null,
            tint = secondaryColor
        )
    }
}
