package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.annotation.StringRes
import app.findings.FindingType
import app.model.Anamnese
import app.model.AnamnesisSide
import app.model.Kunde as Customer

/**
 * Immutable UI state of the anamnesis screen.
 */
internal data class AnamnesisUiState(
    val isLoading: Boolean = true,
    /** `null` once [isLoading] is false means the customer was not found. */
    val customer: Customer? = null,
    val anamnese: Anamnese = Anamnese(),
    val selectedFindingType: FindingType? = null,
    val ansicht: AnamnesisSide = AnamnesisSide.SOHLE,
    val isReadOnly: Boolean = false,
    /** String resource of an error to show (e.g. `R.string.customer_not_found`), or `null`. */
    @param:StringRes val errorMessage: Int? = null,
) {
    /** Number of points on both feet that belong to the [fuer] view. */
    fun punkteAnzahl(fuer: AnamnesisSide): Int =
        anamnese.fussPunkte.left.count { it.ansicht == fuer } +
            anamnese.fussPunkte.right.count { it.ansicht == fuer }

}
