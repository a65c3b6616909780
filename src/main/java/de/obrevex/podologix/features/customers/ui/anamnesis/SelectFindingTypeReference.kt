/*
 * Selects the finding type used for new foot points, or clears the selection when the already
 * selected type is chosen again.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import app.findings.FindingType
import kotlinx.coroutines.flow.update

internal class SelectFindingTypeReference(private val viewModel: AnamneseViewModel) :
    (FindingType) -> Unit {
    override fun invoke(findingType: FindingType) {
        viewModel.mutableState.update { current ->
            current.copy(
                selectedFindingType = findingType.takeUnless { current.selectedFindingType == it },
            )
        }
    }
}
