package de.obrevex.podologix.features.dokumente.navigation

/** The nav graph's name for "dokumente/vorlagen": the templates, whose body is [DokumenteRoute]. */
typealias TemplatesRouteContent = DokumenteRoute
