package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.features.dokumente.domain.DokumentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.R.string as StringRes
import app.documents.PdfStamper as Unterschreiber
import storage.SecureStorage

class DocumentListViewModel(
    val dokumentService: DokumentService,
    val unterschreiber: Unterschreiber,
    val secureStorage: SecureStorage,
    val kundeRepository: CustomerRepository,
    val licenseGate: LicenseAccessGate,
) : ViewModel() {
    val stateFlow = MutableStateFlow(DokumenteUiState())
    val state: StateFlow<DokumenteUiState> = stateFlow.asStateFlow()
    /** The customer who signs (set by [DokumenteInitCoroutine]). */
    var currentDatum: String = ""

    // Übernimmt die gezeichnete Unterschrift für die aktuell angezeigte Vorlage.
    fun saveSignature(bitmap: Bitmap?, datum: String) {
        // With no template shown there is nothing to sign, so the call does nothing.
        val vorlage = stateFlow.value.vorlage ?: return
        // Blocked actions inform the user instead of failing silently.
        if (licenseGate.isAccessRestricted()) {
            stateFlow.update { it.copy(fehlerRes = StringRes.license_read_only_message) }
            return
        }
        // The old error is cleared before saving, so a stale message does not stay beside the
        // saving indicator.
        stateFlow.update { it.copy(speichert = true, fehlerRes = null) }
        viewModelScope.launch {
            // The body resets speichert and moves on to the next open template.
            saveSignatureLambda(vorlage, bitmap, datum)
        }
    }

    // Öffnet die offene Vorlage an der angegebenen Position.
    fun loadOpenDocument(index: Int) {
        // An index outside the open list is ignored instead of throwing.
        val vorlage = stateFlow.value.offene.getOrNull(index) ?: return
        viewModelScope.launch { loadDocument(this@DocumentListViewModel, vorlage) }
    }
}
