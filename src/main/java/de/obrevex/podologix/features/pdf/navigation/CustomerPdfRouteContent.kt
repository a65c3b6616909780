package de.obrevex.podologix.features.pdf.navigation

import androidx.navigation.NavHostController
import navigation.DestinationRouteContent

/** The nav graph's content of `customers/{customerId}/pdf`. */
class CustomerPdfRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> PdfNavigationDestination.build(navController)(scope, entry) })
