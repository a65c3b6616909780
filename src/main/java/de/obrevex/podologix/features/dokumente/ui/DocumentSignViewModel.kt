package de.obrevex.podologix.features.dokumente.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import crypto.Encryption
import de.obrevex.podologix.core.database.repository.KeyProvider
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.features.dokumente.domain.DokumentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.FormField
import resources.StringRes
import signature.Unterschreiber
import storage.SecureStorage

class DocumentSignViewModel(
    val context: Context,
    val dokumentService: DokumentService,
    val unterschreiber: Unterschreiber,
    val secureStorage: SecureStorage,
    val encryption: Encryption,
    val keyProvider: KeyProvider,
    val licenseGate: LicenseAccessGate,
) : ViewModel() {
    /**
     * Only this class should write to stateFlow; the UI observes the read-only state.
     */
    val stateFlow = MutableStateFlow(DocumentSignUiState())
    val state: StateFlow<DocumentSignUiState> = stateFlow.asStateFlow()

    init {
        // Without a stored user id no templates are loaded, and the loading flag is cleared so the
        // screen does not keep waiting.
        val userId = secureStorage.getString("user_id")
        if (userId == null) {
            stateFlow.update { it.copy(laedt = false) }
        } else {
            viewModelScope.launch {
                val vorlagen = dokumentService.loadTemplates(userId)
                stateFlow.update { it.copy(vorlagen = vorlagen, laedt = false) }
            }
        }
    }

    // Ersetzt das aktuell gewählte Feld des Entwurfs; ohne Entwurf oder Auswahl bleibt der State unverändert.
    fun updateFelder(transform: (FormField) -> FormField) {
        // update may run the lambda more than once under contention, so transform should have no
        // side effects.
        stateFlow.update { current ->
            val entwurf = current.entwurf ?: return@update current
            val idx = entwurf.gewaehlt ?: return@update current
            val feld = entwurf.felder.getOrNull(idx) ?: return@update current
            // The field list is copied, not changed in place, so the earlier state's list stays as
            // it was.
            val neu = entwurf.felder.toMutableList()
            neu[idx] = transform(feld)
            current.copy(entwurf = entwurf.copy(felder = neu))
        }
    }

    /** Im Lesemodus wird die Aktion gesperrt und eine Meldung gesetzt. */
    fun checkLicense(): Boolean {
        // Returns true when the action must be blocked; unrestricted access returns false and
        // leaves the state alone.
        if (!licenseGate.isAccessRestricted()) {
            return false
        }
        stateFlow.update { it.copy(fehler = StringRes.license_read_only_message) }
        return true
    }
}
