package de.obrevex.podologix.features.statistics.navigation

import androidx.navigation.NavHostController
import navigation.DestinationRouteContent

/** The nav graph's content of `statistics`. */
class StatisticsRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> StatisticsNavComposable(navController).invoke(scope, entry) })

/** The nav graph's content of `statistics/monthly`. */
class MonthlyStatisticsRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> StatisticsOverviewNavComposable(navController).invoke(scope, entry) })
