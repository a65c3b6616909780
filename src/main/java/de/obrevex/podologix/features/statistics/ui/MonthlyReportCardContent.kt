/*
 * Renders a MonthlyWorkReport as a left-aligned column: the total hours as a bold headline, the
 * worked count, a divider, then optional breakdown lines. Minute values go through formatDuration
 * before they are inserted into the format strings, and counts are inserted unchanged. Each
 * optional line is shown only when its count is above zero, so a month with no house visits has no
 * house-visit line at all.
 */
package de.obrevex.podologix.features.statistics.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.R
import de.obrevex.podologix.core.database.statistik.MonthlyWorkReport
import de.obrevex.podologix.core.util.formatDuration

@Composable
fun ColumnScope.MonthlyReportCardContent(
    report: MonthlyWorkReport,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                R.string.monthly_report_hours,
                formatDuration(report.totalMinutes),
            ),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = stringResource(R.string.monthly_report_worked, report.workedCount),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        // The same spacing on both sides keeps the divider evenly placed between the summary and
        // the breakdown.
        Spacer(Modifier.height(12.dp))
        HorizontalDivider()
        Spacer(Modifier.height(12.dp))

        // With zero practice appointments the line is left out entirely rather than showing a
        // count of 0 with a zero duration.
        if (report.practiceCount > 0) {
            Text(
                text = stringResource(
                    R.string.monthly_report_practice,
                    report.practiceCount,
                    formatDuration(report.practiceMinutes),
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        if (report.houseVisitCount > 0) {
            Text(
                text = stringResource(
                    R.string.monthly_report_house_visits,
                    report.houseVisitCount,
                    formatDuration(report.houseVisitMinutes),
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // One line covers both cancelled and no-show counts. It is shown if either count is
        // positive, so 2 cancelled and 0 no-shows still prints both numbers.
        if (report.cancelledCount > 0 || report.noShowCount > 0) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(
                    R.string.monthly_report_not_worked,
                    report.cancelledCount,
                    report.noShowCount,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // All-day entries get only a small note with their count and no duration, in the smaller
        // bodySmall style.
        if (report.allDayCount > 0) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.monthly_report_all_day_note, report.allDayCount),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
