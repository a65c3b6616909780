/*
 * Gives the template list's click handlers named entry points. A remove click only stores the
 * template in the state that the confirmation dialog reads, while edit and confirmed removal
 * forward directly to the view model.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.runtime.MutableState
import app.model.Dokumentvorlage

/** The template actions that `app.ActionDispatcher` and [DokumentActionSupplier] name under this class. */
internal object DocumentScreenContent {
    /** The remove click of a template (`app.ActionDispatcher` 17): marks it; the dialog observing [zuEntfernen] asks first. */
    fun markForRemoval(vorlage: Dokumentvorlage, zuEntfernen: MutableState<Dokumentvorlage?>) {
        // Only records the choice and deletes nothing, so dismissing the dialog leaves the
        // template as it was.
        zuEntfernen.value = vorlage
    }

    /** A template card's edit click (DokumentActionSupplier 0): the template opens in the editor. */
    @JvmStatic
    fun selectVorlage(viewModel: DocumentSignViewModel, vorlage: Dokumentvorlage): Any = viewModel.vorlageBearbeiten(vorlage)

    /** The confirmed removal of a template (DokumentActionSupplier 1). */
    @JvmStatic
    fun removeVorlage(viewModel: DocumentSignViewModel, vorlage: Dokumentvorlage): Any = viewModel.vorlageLoeschen(vorlage)
}
