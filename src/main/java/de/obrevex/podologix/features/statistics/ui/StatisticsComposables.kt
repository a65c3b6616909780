/*
 * Draws the statistics overview and the small charts it uses. StatisticsScreen chooses between a
 * spinner and the loaded info, showing customer and appointment figures in section cards with a
 * button to the monthly report between them. ChartLabel pairs a figure with its caption. BarChart
 * turns per-weekday counts into bars scaled against the largest count and the shared barScale
 * height.
 */
package de.obrevex.podologix.features.statistics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import com.github.skydoves.colorpicker.compose.CustomerSectionCard
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import com.github.skydoves.colorpicker.compose.SectionCard as SectionHeader
import de.obrevex.podologix.R
import de.obrevex.podologix.core.database.statistik.WeekdayCount
import java.time.format.TextStyle
import java.util.Locale

/**
 * Height in dp of the tallest bar in BarChart; every other bar is scaled against it.
 */
val barScale = 90.dp

/**
 * Shows a figure over its caption, aligned to the start. The number is printed as Int.toString
 * gives it, without grouping, so 1234 reads "1234".
 */
@Composable
fun ChartLabel(
    label: String,
    value: Int
) {
    Column(horizontalAlignment = Alignment.Start) {
        // Zahl oben
        Text(
            text = value.toString(),
            style = MaterialTheme.typography.headlineMedium
        )
        // Label unten
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The statistics overview page; onOpenMonthlyReport runs as the report button's click, with
 * nothing done before it.
 */
@Composable
fun StatisticsScreen(
    onNavigateBack: () -> Unit,
    onOpenMonthlyReport: () -> Unit,
    viewModel: StatisticsViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    PodologixScreenLayout(
        title = stringResource(R.string.statistics_title),
        onNavigateBack = onNavigateBack,
        scrollable = true
    ) {
        // With loading finished and no info, no branch matches and the screen body stays empty;
        // this is the state when no user is signed in.
        when {
            // Loading takes precedence over info: a state with both set still shows only the
            // spinner, because when takes the first branch that matches.
            uiState.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }


            uiState.info != null -> {
                // The smart cast does not apply to a property read through the delegated uiState,
                // so the non-null assertion is needed even though the branch condition already
                // checked it.
                val info = uiState.info!!
                // From top to bottom the page shows the customer header and card, the report
                // button with 16 dp gaps above and below, then the appointments header and card.
                SectionHeader(title = stringResource(R.string.statistics_customers_section_title))
                CustomerSectionCard {
                    CustomersCountCardContent(info = info)
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The button spans the full width, and its click goes straight to
                // onOpenMonthlyReport.
                Button(
                    onClick = onOpenMonthlyReport,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Monatliche Statistik (Vertrag erforderlich)")
                }
                Spacer(modifier = Modifier.height(16.dp))
                SectionHeader(title = stringResource(R.string.statistics_appointments_section_title))
                CustomerSectionCard {
                    AppointmentsCardContent(info = info)
                }
            }
        }
    }
}

/**
 * Draws one bar per entry in list order, each in its own column, with the count above the bar and
 * the weekday name below it.
 */
@Composable
fun BarChart(
    data: List<WeekdayCount>,
    barColor: Color
) {
    // The largest count maps to the full barScale height; clamping to at least 1 keeps the
    // division below valid when the list is empty or every count is zero.
    val maxValue = (data.maxOfOrNull { it.count } ?: 0).coerceAtLeast(1)
    // Each column and the row are barScale plus 40 dp tall, which is 90 + 40 = 130 dp. The extra
    // 40 dp holds the count, the name and the two 4 dp spacers around the tallest bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(barScale + 40.dp), // etwas Platz für Labels
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // For counts 3, 6 and 0, maxValue is 6, so the bars come out at 45 dp, 90 dp and the 2 dp
        // floor. The floor leaves a day with no appointments visible as a thin sliver.
        data.forEach { entry ->
            val barHeight = maxOf((entry.count * barScale) / maxValue, 2.dp) // z.B. max 90dp

            // weight(1f) gives every day the same width. Bottom arrangement stacks count, bar and
            // name at the column's foot, so bars of different heights share one baseline.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(barScale + 40.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = entry.count.toString(),
                    style = MaterialTheme.typography.labelSmall
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Each bar is 18 dp wide with 4 dp rounded corners and is centred in its column.
                Box(
                    modifier = Modifier
                        .width(18.dp)
                        .height(barHeight)
                        .background(barColor, shape = RoundedCornerShape(4.dp))
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The weekday name follows the device locale, so its length and language vary by
                // user.
                Text(
                    text = entry.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
