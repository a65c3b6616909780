/*
 * Forwards the order id to licenseService.fetchSubscription and returns whatever that suspending
 * call yields.
 */
package de.obrevex.podologix.features.settings.ui

internal suspend fun SettingsViewModel.fetchLicenseByOrderCoroutine(orderId: String) =
    licenseService.fetchSubscription(orderId)
