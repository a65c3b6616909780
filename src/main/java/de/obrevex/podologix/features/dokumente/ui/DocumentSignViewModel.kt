package de.obrevex.podologix.features.dokumente.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.documents.PdfStamper as Unterschreiber
import app.model.Dokumentvorlage as DocumentTemplate
import app.model.FeldTyp
import crypto.Encryption
import de.obrevex.podologix.core.database.repository.CachedBytes as KeyProvider
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.features.dokumente.domain.DokumentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.obrevex.podologix.core.common.model.Formularfeld as FormField
import resources.R.string as StringRes
import storage.SecureStorage
import java.io.File

/** The template editor's view model (`VorlagenViewModel`): templates, the draft being placed, saving. */
typealias VorlagenViewModel = DocumentSignViewModel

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
    val stateFlow = MutableStateFlow(UiZustand())
    val state: StateFlow<UiZustand> = stateFlow.asStateFlow()

    init {
        // Without a stored user id no templates are loaded, and the loading flag is cleared so the
        // screen does not keep waiting.
        val userId = secureStorage.getString("user_id")
        if (userId == null) {
            stateFlow.update { it.copy(laedt = false) }
        } else {
            viewModelScope.launch { observeTemplates(userId) }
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
        stateFlow.update { it.copy(fehlerRes = StringRes.license_read_only_message) }
        return true
    }

    /** A picked PDF becomes a new draft ([LoadPdfPreviewCoroutine]). */
    fun pdfGewaehlt(uri: Uri) {
        if (checkLicense()) return
        viewModelScope.launch { LoadPdfPreviewCoroutine(uri) }
    }

    /** An existing template opens as a draft to move its fields ([loadPreview]). */
    fun vorlageBearbeiten(vorlage: DocumentTemplate) {
        if (checkLicense()) return
        viewModelScope.launch { loadPreview(vorlage) }
    }

    /** Opens a template's PDF in a cache file for a viewer ([loadPdfFile]). */
    fun vorlageAnzeigen(vorlage: DocumentTemplate, fertig: (File?) -> Unit) {
        viewModelScope.launch { loadPdfFile(vorlage, fertig) }
    }

    fun vorlageLoeschen(vorlage: DocumentTemplate) {
        if (checkLicense()) return
        viewModelScope.launch { deleteDocument(this@DocumentSignViewModel, vorlage) }
    }

    fun neuaufnahmeUmschalten(vorlage: DocumentTemplate) {
        if (checkLicense()) return
        viewModelScope.launch { toggleTemplateFlag(this@DocumentSignViewModel, vorlage) }
    }

    fun entwurfTitel(titel: String) = stateFlow.update { it.copy(entwurf = it.entwurf?.copy(titel = titel)) }

    fun entwurfNeuaufnahme(wert: Boolean) = stateFlow.update { it.copy(entwurf = it.entwurf?.copy(beiNeuaufnahme = wert)) }

    /** Shows page [seite] of the draft ([loadPageBitmap]). */
    fun entwurfSeite(seite: Int) {
        val entwurf = stateFlow.value.entwurf ?: return
        if (seite !in 0 until entwurf.seitenzahl) return
        viewModelScope.launch { loadPageBitmap(this@DocumentSignViewModel, entwurf, seite) }
    }

    /** Adds a field of [typ] in the middle of the shown page and selects it. */
    fun feldHinzufuegen(typ: FeldTyp) = stateFlow.update { current ->
        val entwurf = current.entwurf ?: return@update current
        val feld = FormField(typ, entwurf.seite, 0.35f, 0.45f, 0.3f, 0.1f)
        current.copy(entwurf = entwurf.copy(felder = entwurf.felder + feld, gewaehlt = entwurf.felder.size))
    }

    /** Selects the topmost field of the shown page at ([x], [y]) (fractions of the page); false if none. */
    fun feldAnStelleWaehlen(x: Float, y: Float): Boolean {
        val entwurf = stateFlow.value.entwurf ?: return false
        val index = entwurf.felder.indices.lastOrNull { i ->
            val f = entwurf.felder[i]
            f.seite == entwurf.seite && x in f.x..(f.x + f.breite) && y in f.y..(f.y + f.hoehe)
        }
        stateFlow.update { it.copy(entwurf = it.entwurf?.copy(gewaehlt = index)) }
        return index != null
    }

    fun feldSchieben(dx: Float, dy: Float) = updateFelder(FieldTransform(dx, dy, 0))

    fun feldGroesse(breite: Float, hoehe: Float) = updateFelder(FieldTransform(breite, hoehe, 1))

    fun feldEntfernen() = stateFlow.update { current ->
        val entwurf = current.entwurf ?: return@update current
        val idx = entwurf.gewaehlt ?: return@update current
        current.copy(entwurf = entwurf.copy(felder = entwurf.felder.filterIndexed { i, _ -> i != idx }, gewaehlt = null))
    }

    fun entwurfVerwerfen() = stateFlow.update { it.copy(entwurf = null) }

    /** Stores the draft ([saveTemplate]); [fertig] runs once it is stored. */
    fun entwurfSpeichern(fertig: () -> Unit) {
        val entwurf = stateFlow.value.entwurf ?: return
        val userId = secureStorage.getString("user_id") ?: return
        if (!entwurf.bereit || checkLicense()) return
        viewModelScope.launch { saveTemplate(entwurf, this@DocumentSignViewModel, fertig, userId) }
    }
}
