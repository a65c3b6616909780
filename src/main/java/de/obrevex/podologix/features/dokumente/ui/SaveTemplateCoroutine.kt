package de.obrevex.podologix.features.dokumente.ui

import de.obrevex.podologix.features.dokumente.domain.DokumentException
import de.obrevex.podologix.features.dokumente.domain.NoKey
import de.obrevex.podologix.features.dokumente.domain.ZuGross as TooLarge
import kotlinx.coroutines.flow.update
import logging.Logger2
import resources.R.string as StringRes

/**
 * Uebernimmt den Entwurf in die bestehende Vorlage oder legt eine neue an und schliesst den
 * Entwurf. Scheitert das Anlegen, bleibt der Entwurf offen und zeigt den passenden Fehlertext.
 */
internal suspend fun saveTemplate(entwurf: Entwurf,
    viewModel: VorlagenViewModel,
    fertig: () -> Unit,
    id: String)
{
    // Copied to a local so the smart cast to non-null holds inside the lambdas below.
    val vorlageId = entwurf.vorlageId
    if (vorlageId != null)
    {
        /* Bestehende Vorlage: Titel, Flag und Felder uebernehmen, sofern sie noch in der Liste steht. */
        viewModel.stateFlow.value.vorlagen.firstOrNull { vorlage -> vorlage.id == vorlageId }
            ?.let { vorlage -> viewModel.dokumentService.updateVorlage(vorlage.copy(titel = entwurf.titel.trim(), beiNeuaufnahme = entwurf.beiNeuaufnahme, felder = entwurf.felder)) }
        // The draft closes even when the template is no longer in the list and nothing was saved.
        viewModel.stateFlow.update { uiState -> uiState.copy(entwurf = null) }
        fertig()
        return
    }
    // Only new templates go through this Result path; failures keep the draft open.
    viewModel.dokumentService.createVorlage(
        userId = id,
        titel = entwurf.titel.trim(),
        pdf = entwurf.pdf,
        felder = entwurf.felder,
        beiNeuaufnahme = entwurf.beiNeuaufnahme
    ).fold(
        onSuccess = {
            viewModel.stateFlow.update { uiState -> uiState.copy(entwurf = null) }
            fertig()
        },
        onFailure = { fehler ->
            val grund = when ((fehler as? DokumentException)?.grund)
            {
                is TooLarge -> StringRes.dokumente_fehler_zu_gross
                is NoKey -> StringRes.dokumente_fehler_gesperrt
                else -> StringRes.dokumente_fehler_kein_pdf
            }
            /* Nur eine feste Meldung ins Log -- kein PDF-Inhalt, kein Exception-Text. */
            Logger2.w("VorlagenViewModel: Hinterlegen fehlgeschlagen")
            viewModel.stateFlow.update { uiState -> uiState.copy(fehlerRes = grund) }
        })
}
