/*
 * Lays out the monthly work report: the page scaffold around content driven by the report view
 * model's state, plus the cards and the month switcher that content uses. The summary and the
 * entry list each sit in a section card. The switcher names the month in the device's language and
 * leaves it to the caller whether moving forward is allowed.
 */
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
import androidx.compose.runtime.currentComposer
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
import de.obrevex.podologix.core.database.statistik.MonthlyWorkReport
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import kotlinx.datetime.toJavaLocalDate
import time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * The monthly report (R8's i_2.g): the first commit's ReportScreenContent in the screen layout (month row i_2.f, then a
 * loading indicator, the summary i_2.k, the entries i_2.d and the CalDAV hint, or the empty text).
 */
@Composable
fun MonthlyReportScreen(
    onNavigateBack: () -> Unit,
    viewModel: MonthlyReportViewModel = hiltViewModel(),
) {
    // The state is collected once here and passed down as the state holder, so the content reads
    // the latest month and report whenever it recomposes.
    val uiState = viewModel.uiState.collectAsState()
    PodologixScreenLayout(
        title = stringResource(R.string.monthly_report_title),
        onNavigateBack = onNavigateBack,
        scrollable = true,
    ) {
        // The content is invoked directly with the scaffold's column scope, the current composer
        // and no change flags.
        ReportScreenContent(viewModel, uiState).invoke(this, currentComposer, 0)
    }
}

/** The report's summary in a card (R8's i_2.k). */
@Composable
internal fun MonthlyReportSummaryCard(report: MonthlyWorkReport) = CustomerSectionCard { MonthlyReportCardContent(report) }

/** The report's entries in a card (R8's i_2.d). */
@Composable
internal fun MonthlyReportEntriesCard(entries: List<MonthlyWorkEntry>) = CustomerSectionCard {
    // The title comes first in the card's column, followed by the entries.
    Text(stringResource(R.string.monthly_report_entries_title), style = MaterialTheme.typography.titleSmall)
    // The entry rows are rendered in the same column scope, so they stack below the title.
    EntriesSectionContent(entries).invoke(this, currentComposer, 0)
}

/** Previous month, the month's name and year, next month (off once this month is shown). */
@Composable
internal fun MonthNavigation(month: YearMonth, canGoNext: Boolean, onPrevious: () -> Unit, onNext: () -> Unit) {
    // SpaceBetween places the two arrows at the row's edges, with the month label in the gap
    // between them.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        // The icon comes from a shared lambda holder and is cast to the plain composable type that
        // IconButton's content takes.
        IconButton(onClick = onPrevious, content = MonthNavigationLambdas.INSTANCE.`getLambda_1$statistics_release`() as @Composable () -> Unit)
        // Month.of accepts 1 to 12 and throws otherwise. For example, month 3 reads "März" under a
        // German locale and "March" under an English one, followed by a space and the year.
        Text(
            java.time.Month.of(month.month).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()) + " " + month.year,
            style = MaterialTheme.typography.titleMedium,
        )
        // The button is disabled rather than hidden when canGoNext is false, so the row keeps its
        // shape; the caller decides when the newest month is reached.
        IconButton(onClick = onNext, enabled = canGoNext, content = MonthNavigationLambdas.INSTANCE.`getLambda_2$statistics_release`() as @Composable () -> Unit)
    }
}
