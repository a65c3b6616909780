package de.obrevex.podologix.features.customers.ui.anamnesis

import de.obrevex.podologix.core.ui.findings.FindingType
import kotlinx.coroutines.flow.update

internal class SelectFindingTypeReference(private val viewModel: AnamneseViewModel) :
    (FindingType) -> Unit {
    override fun invoke(findingType: FindingType) {
        // Choosing the type that is already selected sets the selection back to null.
        // AddPointReference then ignores taps.
        viewModel.mutableUiState.update { current ->
            current.copy(
                selectedFindingType = findingType.takeUnless { current.selectedFindingType == it },
            )
        }
    }
}
