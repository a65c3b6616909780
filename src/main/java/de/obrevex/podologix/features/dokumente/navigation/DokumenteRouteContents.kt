package de.obrevex.podologix.features.dokumente.navigation

/** The nav graph's name for "customers/{customerId}/dokumente": the list, whose body is [SignDocumentsRoute]. */
typealias CustomerDocumentsRouteContent = SignDocumentsRoute

/** "customers/{customerId}/dokumente/unterschreiben/{nurNeuaufnahme}": signing, whose body is [CustomerDocumentsRoute]. */
typealias SignDocumentsRouteContent = CustomerDocumentsRoute
