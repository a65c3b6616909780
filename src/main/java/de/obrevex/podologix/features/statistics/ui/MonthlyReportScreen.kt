package de.obrevex.podologix.features.statistics.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.AttendanceStatus
import app.model.AppointmentType
import com.github.skydoves.colorpicker.compose.CustomerSectionCard
import de.obrevex.podologix.R
import de.obrevex.podologix.core.database.statistik.MonthlyWorkEntry
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import kotlinx.datetime.toJavaLocalDate
import time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * The monthly report (R8's i_2.g, its month row i_2.f, summary i_2.k and entries i_2.d; the pieces
 * are ReportScreenContent and EntriesSectionContent): month navigation, then a loading indicator,
 * the report with its entries and the CalDAV hint, or the empty text.
 */
@Composable
fun MonthlyReportScreen(
    onNavigateBack: () -> Unit,
    viewModel: MonthlyReportViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val onPrevious = remember(viewModel) { ShowPreviousMonthAction(viewModel) }
    val onNext = remember(viewModel) { ShowNextMonthAction(viewModel) }
    PodologixScreenLayout(
        title = stringResource(R.string.monthly_report_title),
        onNavigateBack = onNavigateBack,
        scrollable = true,
    ) {
        MonthNavigation(uiState.month, uiState.month < YearMonth.jetzt(), { onPrevious() }, { onNext() })
        Spacer(Modifier.height(16.dp))
        val report = uiState.report
        if (uiState.isLoading) {
            Box(Modifier.fillMaxWidth().padding(vertical = 48.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (report != null && report.entries.isNotEmpty()) {
            CustomerSectionCard { MonthlyReportCardContent(report) }
            Spacer(Modifier.height(16.dp))
            CustomerSectionCard { MonthlyReportEntries(report.entries) }
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(R.string.monthly_report_caldav_hint),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            Text(
                stringResource(R.string.monthly_report_empty),
                modifier = Modifier.padding(vertical = 24.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** Previous month, the month's name and year, next month (off once this month is shown). */
@Composable
private fun MonthNavigation(month: YearMonth, canGoNext: Boolean, onPrevious: () -> Unit, onNext: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        IconButton(onClick = onPrevious, content = MonthNavigationLambdas.INSTANCE.`getLambda_1$statistics_release`() as @Composable () -> Unit)
        Text(
            java.time.Month.of(month.month).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()) + " " + month.year,
            style = MaterialTheme.typography.titleMedium,
        )
        IconButton(onClick = onNext, enabled = canGoNext, content = MonthNavigationLambdas.INSTANCE.`getLambda_2$statistics_release`() as @Composable () -> Unit)
    }
}

/** One row per entry: day and title on the left, the attendance or the duration on the right. */
@Composable
private fun MonthlyReportEntries(entries: List<MonthlyWorkEntry>) {
    val dayFormatter = remember { DateTimeFormatter.ofPattern("EEE, dd.MM.", Locale.getDefault()) }
    Text(stringResource(R.string.monthly_report_entries_title), style = MaterialTheme.typography.titleSmall)
    Column(Modifier.fillMaxWidth()) {
        entries.forEach { entry ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(entry.date.toJavaLocalDate().format(dayFormatter), style = MaterialTheme.typography.labelMedium)
                    Text(
                        entry.title?.takeIf { it.isNotBlank() } ?: stringResource(R.string.monthly_report_entry_untitled),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                val status = when (entry.attendance) {
                    null -> if (entry.minutes <= 0L) {
                        stringResource(R.string.monthly_report_entry_no_duration)
                    } else {
                        stringResource(R.string.monthly_report_entry_minutes, entry.minutes) +
                            if (entry.type == AppointmentType.HOUSE_VISIT) " " + stringResource(R.string.monthly_report_entry_house_visit_marker) else ""
                    }
                    AttendanceStatus.CANCELLED -> stringResource(R.string.monthly_report_entry_cancelled)
                    AttendanceStatus.NO_SHOW -> stringResource(R.string.monthly_report_entry_no_show)
                }
                Text(
                    status,
                    style = MaterialTheme.typography.labelLarge,
                    color = if (entry.attendance != null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
