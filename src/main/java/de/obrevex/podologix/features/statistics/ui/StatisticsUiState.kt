/*
 * Screen state pairing a loading flag with statistics info, which stays null until fetched.
 */
package de.obrevex.podologix.features.statistics.ui

import de.obrevex.podologix.core.database.statistik.StatisticsInfo

data class StatisticsUiState(
    val isLoading: Boolean,
    val info: StatisticsInfo?
)
