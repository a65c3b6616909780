/*
 * Maps each settings page that shows an icon to its vector; when is exhaustive, so a new page
 * needs a branch here.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.ui.graphics.vector.ImageVector
import licenseicons.LicenseIcons

/** The settings pages whose icon a button shows (ActivateButtonContent names the licence's). */
enum class Routes { License }

/** A settings page's icon: the licence's is the one [LicenseIconContent] draws. */
fun routeIcon(route: Routes): ImageVector = when (route) {
    Routes.License -> LicenseIcons.icon()
}
