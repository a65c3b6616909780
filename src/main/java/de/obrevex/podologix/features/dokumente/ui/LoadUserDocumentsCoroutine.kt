/*
 * Asks the service for a customer's open templates and records only whether any exist.
 */
package de.obrevex.podologix.features.dokumente.ui

import kotlinx.coroutines.flow.update

internal suspend fun DokumentViewModel.loadUserDocuments(userId: String) {
    val dokumente = dokumentService.loadTemplatesForCustomer(currentUserId, false, userId)
    state.update { it.copy(offeneVorhanden = dokumente.isNotEmpty()) }
}
