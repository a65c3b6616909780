/*
 * Turns each emitted list of template entities into domain templates, decrypting them with the
 * view model's key, and stores them in its state.
 */
package de.obrevex.podologix.features.dokumente.ui

import app.entity.mapping.toDomain
import de.obrevex.podologix.core.database.entity.DokumentvorlageEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TemplateListCollector(
    private val viewModel: DocumentSignViewModel,
) : FlowCollector<List<DokumentvorlageEntity>> {

    override suspend fun emit(vorlagen: List<DokumentvorlageEntity>) {
        val schluessel = viewModel.keyProvider.data
        // Without a key the list is emptied instead of showing encrypted entries.
        val eintraege = if (schluessel == null)
            emptyList()
        else
            vorlagen.map { vorlage -> vorlage.toDomain(schluessel, viewModel.encryption) }
        // Clears the loading flag on every emission, the keyless one included.
        viewModel.stateFlow.update { it.copy(vorlagen = eintraege, laedt = false) }
    }
}
