/*
 * Removes one foot point, by index, from either the left or the right list of the anamnesis in the
 * view model's state and clears any error message. In read-only mode the state is left as it is.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import kotlinx.coroutines.flow.update

internal class RemovePointReference(private val viewModel: AnamneseViewModel) : (Boolean, Int) -> Unit {
    override fun invoke(
        istLinks: Boolean,
        index: Int,
    ) {
        val state = viewModel.mutableState
        if (!state.value.isReadOnly) {
            state.update { current ->
                val anamnese = current.anamnese
                val updatedFootPoints = if (istLinks) anamnese.fussPunkte.left.toMutableList() else anamnese.fussPunkte.right.toMutableList()
                // The index must be a valid position in the chosen side's list, because removeAt
                // throws otherwise. Points after it shift down by one, so earlier indices stay
                // valid.
                updatedFootPoints.removeAt(index)
                current.copy(
                    anamnese = if (istLinks) {
                        anamnese.copy(fussPunkte = anamnese.fussPunkte.copy(left = updatedFootPoints))
                    } else {
                        anamnese.copy(fussPunkte = anamnese.fussPunkte.copy(right = updatedFootPoints))
                    },
                    errorMessage = null,
                )
            }
        }
    }
}
