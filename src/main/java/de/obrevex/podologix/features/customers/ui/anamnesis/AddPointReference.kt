package de.obrevex.podologix.features.customers.ui.anamnesis

import app.model.FootPoint
import kotlinx.coroutines.flow.update

internal class AddPointReference(private val viewModel: AnamneseViewModel) : (Boolean, Float, Float) -> Unit {
    override fun invoke(
        istLinks: Boolean,
        relativeX: Float,
        relativeY: Float,
    ) {
        val state = viewModel.mutableUiState
        // Without a selected finding type, a tap adds nothing.
        val selectedFindingType = state.value.selectedFindingType ?: return
        // Coordinates are stored as given. The point also keeps the finding's label, colour and
        // name and the current view.
        val neuerPunkt = FootPoint(
            relativeX,
            relativeY,
            selectedFindingType.label,
            // upper 32 bits of the packed color value hold the ARGB int
            (selectedFindingType.color.value shr 32).toInt().toString(),
            selectedFindingType.name,
            state.value.ansicht,
        )
        if (!state.value.isReadOnly) {
            state.update { current ->
                val aktuelleAnamnese = current.anamnese
                // The new point goes to the end of the chosen foot's list, so indices of existing
                // points used by RemovePointReference stay the same.
                val neueLinke = if (istLinks) {
                    aktuelleAnamnese.fussPunkte.linke_Fuss + neuerPunkt
                } else {
                    aktuelleAnamnese.fussPunkte.rechte_Fuss + neuerPunkt
                }
                current.copy(
                    anamnese = if (istLinks) {
                        aktuelleAnamnese.copy(
                            fussPunkte = aktuelleAnamnese.fussPunkte.copy(linke_Fuss = neueLinke),
                        )
                    } else {
                        aktuelleAnamnese.copy(
                            fussPunkte = aktuelleAnamnese.fussPunkte.copy(rechte_Fuss = neueLinke),
                        )
                    },
                    messageRes = null,
                )
            }
        }
    }
}
