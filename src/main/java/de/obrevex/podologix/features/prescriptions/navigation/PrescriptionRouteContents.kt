package de.obrevex.podologix.features.prescriptions.navigation

import androidx.navigation.NavHostController
import navigation.DestinationRouteContent

/** The nav graph's content of `customers/{customerId}/prescriptions`. */
class PrescriptionsRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> PrescriptionListDestination(navController)(scope, entry) })

/** The nav graph's content of `customers/{customerId}/prescriptions/new`. */
class NewPrescriptionRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> PrescriptionNewDestination(navController)(scope, entry) })

/** The nav graph's content of `prescriptions/{prescriptionId}/edit`. */
class EditPrescriptionRouteContent(navController: NavHostController) :
    DestinationRouteContent({ scope, entry -> PrescriptionEditDestination(navController)(scope, entry) })
