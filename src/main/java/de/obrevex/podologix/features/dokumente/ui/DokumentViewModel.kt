package de.obrevex.podologix.features.dokumente.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import crypto.Encryption
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.features.dokumente.domain.DokumentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import storage.SecureStorage

class DokumentViewModel(
    val context: Context,
    val dokumentService: DokumentService,
    val secureStorage: SecureStorage,
    val encryption: Encryption,
    val keyProvider: CachedBytes,
) : ViewModel() {

    /**
     * The mutable state is kept for extension functions; the UI observes the read-only stateFlow
     * instead.
     */
    val state = MutableStateFlow(DocumentsUiState())
    val stateFlow: StateFlow<DocumentsUiState> = state.asStateFlow()

    /**
     * This stays empty until it is set, and it is passed as-is to the service queries.
     */
    var currentUserId: String = ""

    companion object
}
