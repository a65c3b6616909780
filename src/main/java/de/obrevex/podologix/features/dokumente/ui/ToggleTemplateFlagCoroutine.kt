package de.obrevex.podologix.features.dokumente.ui

import app.model.Dokumentvorlage as DocumentTemplate

/**
 * Schaltet das "bei Neuaufnahme mitgeben"-Flag einer Vorlage um und speichert sie.
 */
internal suspend fun toggleTemplateFlag(viewModel: VorlagenViewModel, vorlage: DocumentTemplate)
{
    // Toggles from the passed copy, so a stale copy may overwrite newer changes.
    viewModel.dokumentService.updateVorlage(
        vorlage.copy(beiNeuaufnahme = !vorlage.beiNeuaufnahme)
    )
}
