package de.obrevex.podologix.features.dokumente.navigation

/** The nav graph's name for "customers/{customerId}/dokumente": the list, whose body is [SignDocumentsRoute]. */
typealias CustomerDocumentsRouteContent = SignDocumentsRoute
