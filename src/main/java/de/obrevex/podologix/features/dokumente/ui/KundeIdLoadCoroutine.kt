/*
 * Launches observeDocuments in viewModelScope only for a kundeId differing from currentUserId;
 * repeated ids launch nothing.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun DokumentViewModel.kundeIdLoadCoroutine(kundeId: String) {
    if (currentUserId != kundeId) {
        currentUserId = kundeId
        viewModelScope.launch { observeDocuments(kundeId) }
    }
}
