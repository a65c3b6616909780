/*
 * Keeps a customer's document list as state in a MutableStateFlow and exposes it read-only through
 * stateFlow. observeDocuments collects the DAO flow, decrypts each row with the key from
 * keyProvider and replaces the list. openDocument and loadUserDocuments, defined as extensions
 * elsewhere, write to the same state, while deleteDokument hands deletion to the service.
 * observeDocuments only returns when the DAO flow ends, so callers must run it in its own
 * coroutine.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entity.mapping.toDomain
import app.model.UnterschriebenesDokument
import crypto.Encryption
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.features.dokumente.domain.DokumentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storage.SecureStorage

class DokumentViewModel(
    val context: Context,
    val dokumentService: DokumentService,
    val secureStorage: SecureStorage,
    val encryption: Encryption,
    val keyProvider: CachedBytes,
) : ViewModel() {

    /**
     * Public and mutable so that extension functions in other files can update it; the UI should
     * read stateFlow.
     */
    val state = MutableStateFlow(DocumentsUiState())
    val stateFlow: StateFlow<DocumentsUiState> = state.asStateFlow()

    /**
     * Not set anywhere in this class; loadUserDocuments passes it to the service as the first
     * argument.
     */
    var currentUserId: String = ""

    /** The customer's signed documents, decrypted, as the table changes. */
    internal suspend fun observeDocuments(kundeId: String) {
        dokumentService.dokumentDao.observeByKunde(kundeId).collect { rows ->
            val key = keyProvider.data
            // Without a key the list is emptied rather than showing rows that cannot be decrypted,
            // yet loading still ends.
            val dokumente = if (key == null) emptyList() else rows.map { it.toDomain(key, encryption) }
            state.update { it.copy(dokumente = dokumente, laedt = false) }
        }
    }

    /** Deletes a signed document with its file (tombstone and outbox through the service). */
    fun deleteDokument(dokument: UnterschriebenesDokument) {
        // Runs on viewModelScope, so the deletion is cancelled if the view model is cleared first.
        viewModelScope.launch { dokumentService.deleteSignedDocument(dokument.id) }
    }

    companion object
}

/** The customer's document list: the documents, whether templates are still open, an error text. */
data class DocumentsUiState(
    val dokumente: List<UnterschriebenesDokument> = emptyList(),
    val laedt: Boolean = true,
    val offeneVorhanden: Boolean = false,
    val fehlerRes: Int? = null,
)
