/*
 * Shows two appointment counts side by side, for this week and this month, then a weekday heading
 * and a bar chart of appointmentsByWeekday. Every value comes from the StatisticsInfo passed in,
 * and nothing is computed or kept here.
 */
package de.obrevex.podologix.features.statistics.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.R
import de.obrevex.podologix.core.database.statistik.StatisticsInfo

@Composable
fun ColumnScope.AppointmentsCardContent(
    info: StatisticsInfo,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Both boxes get weight 1f, so the row's full width is split in half and the two labels
        // line up whatever their text length.
        Box(modifier = Modifier.weight(1f)) {
            ChartLabel(
                label = stringResource(R.string.statistics_appointments_this_week_label),
                value = info.appointmentsThisWeek,
            )
        }
        Box(modifier = Modifier.weight(1f)) {
            ChartLabel(
                label = stringResource(R.string.statistics_appointments_this_month_label),
                value = info.appointmentsThisMonth,
            )
        }
    }
    // 20dp separates the counts from the chart section, while the 8dp gap below keeps the heading
    // close to its chart.
    Spacer(modifier = Modifier.height(20.dp))
    Text(
        text = stringResource(R.string.statistics_appointments_weekday_label),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
    )
    Spacer(modifier = Modifier.height(8.dp))
    BarChart(
        data = info.appointmentsByWeekday,
        barColor = MaterialTheme.colorScheme.primary,
    )
}
