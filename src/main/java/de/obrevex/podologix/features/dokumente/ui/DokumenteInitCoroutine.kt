/*
 * Writes kundeId into currentDatum, then loads that customer's documents asynchronously when a
 * user ID is stored.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun DokumenteInitCoroutine(viewModel: DocumentListViewModel, kundeId: String, nurNeuaufnahme: Boolean) {
  viewModel.currentDatum = kundeId
  val userId = viewModel.secureStorage.getString("user_id")
  // Without a stored user_id, no load starts.
  if (userId != null) {
    viewModel.viewModelScope.launch { loadKundeDocuments(viewModel, kundeId, nurNeuaufnahme, userId) }
  }
}
