/*
 * Shows the customer count from StatisticsInfo as one labelled value in the caller's column, with
 * no layout of its own.
 */
package de.obrevex.podologix.features.statistics.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R
import de.obrevex.podologix.core.database.statistik.StatisticsInfo

@Composable
fun ColumnScope.CustomersCountCardContent(
    info: StatisticsInfo,
) {
    ChartLabel(
        label = stringResource(R.string.statistics_customers_count_label),
        value = info.customerCount,
    )
}
