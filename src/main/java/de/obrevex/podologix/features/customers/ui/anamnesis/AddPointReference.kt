/*
 * Handles a tap on a foot diagram. The tap's relative coordinates, the selected finding type and
 * the current view are bundled into a FootPoint, which is then appended to the left or right point
 * list of the anamnesis in the view model's state flow. If no finding type is selected, or the
 * state is read-only, nothing changes.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import de.obrevex.podologix.core.common.model.FussPunkt as FootPoint
import kotlinx.coroutines.flow.update

internal class AddPointReference(private val viewModel: AnamneseViewModel) : (Boolean, Float, Float) -> Unit {
    override fun invoke(
        istLinks: Boolean,
        relativeX: Float,
        relativeY: Float,
    ) {
        val state = viewModel.mutableState
        // Without a selected finding type there is nothing to label or colour the point with, so
        // the tap is dropped.
        val selectedFindingType = state.value.selectedFindingType ?: return
        // The point is built from the state before the update, so its finding type and view stay
        // fixed even if update re-runs its lambda.
        val neuerPunkt = FootPoint(
            relativeX.toDouble(),
            relativeY.toDouble(),
            selectedFindingType.label,
            // upper 32 bits of the packed color value hold the ARGB int
            (selectedFindingType.color.value shr 32).toInt().toString(),
            selectedFindingType.name,
            state.value.ansicht,
        )
        if (!state.value.isReadOnly) {
            state.update { current ->
                val aktuelleAnamnese = current.anamnese
                // Appending keeps earlier points in order, and only the tapped side's list is
                // replaced; the other side's list and all other anamnesis fields are carried over
                // by copy.
                val neueLinke = if (istLinks) {
                    aktuelleAnamnese.fussPunkte.left + neuerPunkt
                } else {
                    aktuelleAnamnese.fussPunkte.right + neuerPunkt
                }
                current.copy(
                    anamnese = if (istLinks) {
                        aktuelleAnamnese.copy(
                            fussPunkte = aktuelleAnamnese.fussPunkte.copy(left = neueLinke),
                        )
                    } else {
                        aktuelleAnamnese.copy(
                            fussPunkte = aktuelleAnamnese.fussPunkte.copy(right = neueLinke),
                        )
                    },
                    errorMessage = null,
                )
            }
        }
    }
}
