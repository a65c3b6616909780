/*
 * Puts the installed package's version name into the home UI state, or an empty string if it is
 * null.
 */
package de.obrevex.podologix.app

import kotlinx.coroutines.flow.update

internal suspend fun VersionNameLoader(homeViewModel: HomeViewModel) {
    try {
        val pInfo = homeViewModel.context.packageManager.getPackageInfo(homeViewModel.context.packageName, 0)
        homeViewModel.uiState.update { it.copy(version = pInfo.versionName ?: "") }
    } catch (e: Exception) {}
}
