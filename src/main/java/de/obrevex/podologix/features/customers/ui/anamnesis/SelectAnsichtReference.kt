/*
 * Switches the foot view stored in the state. Unlike the editing actions, it also applies in
 * read-only mode and leaves errorMessage untouched.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import app.model.AnamnesisSide as FussAnsicht
import kotlinx.coroutines.flow.update

internal class SelectAnsichtReference(private val viewModel: AnamneseViewModel) : (FussAnsicht) -> Unit {
    override fun invoke(ansicht: FussAnsicht) {
        viewModel.mutableState.update { current ->
            current.copy(
                ansicht = ansicht,
            )
        }
    }
}
