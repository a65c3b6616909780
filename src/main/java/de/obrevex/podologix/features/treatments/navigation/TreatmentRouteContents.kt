package de.obrevex.podologix.features.treatments.navigation

import androidx.navigation.NavHostController
import navigation.DestinationRouteContent

/** The nav graph's content of `customers/{customerId}/treatments`. */
class TreatmentsRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> TreatmentListDestination(navController).invoke(scope, entry) })

/** The nav graph's content of `customers/{customerId}/treatments/new`. */
class NewTreatmentRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> TreatmentDetailDestination(navController).invoke(scope, entry) })

/** The nav graph's content of `treatments/{treatmentId}/edit`. */
class EditTreatmentRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> TreatmentEditDestination(navController).invoke(scope, entry) })
