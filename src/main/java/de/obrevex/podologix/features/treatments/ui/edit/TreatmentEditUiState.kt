/*
 * Immutable state for the treatment edit screen. The defaults describe a logged-in user, loading
 * still running, an entry that is not new, no data yet and an errorMessage of null when there is
 * no error.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import app.model.Behandlungseintrag as TreatmentEntry
import app.model.Behandlungsbild as TreatmentImage
import app.model.VerordnungMitVerbrauch

data class TreatmentEditUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val isNewEntry: Boolean = false,
    val editedEntry: TreatmentEntry? = null,
    val openPrescriptions: List<VerordnungMitVerbrauch> = emptyList(),
    val images: List<TreatmentImage> = emptyList(),
    val pendingImages: List<PendingImage> = emptyList(),
    val errorMessage: Int? = null,
)
