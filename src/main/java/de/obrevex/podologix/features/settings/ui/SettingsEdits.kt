/*
 * Builds the settings record to save by merging an editor's draft field by field with the record
 * the screen holds now. The draft wins only where it differs from the record the edit started
 * from. A small extension lets Java callers set both theme colours in one call.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.State
import de.obrevex.podologix.core.common.model.Einstellungen

/**
 * The settings to save from an editor's [draft] that started from [saved] (R8's x_2.A and m_2.S):
 * each field the draft changed, every other field as the screen's state holds it now, so a save
 * made meanwhile elsewhere (a colour, the logo) is not rolled back.
 */
fun mergeEdits(uiState: State<SettingsUiState>, saved: Einstellungen, draft: Einstellungen): Einstellungen {
    // With no settings loaded yet there is nothing to merge against, so the draft is saved whole.
    val current = uiState.value.settings ?: return draft
    // A field counts as edited when the draft and the start differ by equals. If saved has
    // fontScale 1.0, draft 1.2 and current 1.0, pick yields 1.2. If the draft kept 1.0 while
    // current became 1.1 elsewhere, pick yields 1.1.
    fun <T> pick(field: (Einstellungen) -> T): T = if (field(draft) != field(saved)) field(draft) else field(current)
    // Copying from current rather than from the draft keeps every field this list does not name at
    // its latest stored value.
    return current.copy(
        languageCode = pick { it.languageCode },
        primaryColorHex = pick { it.primaryColorHex },
        secondaryColorHex = pick { it.secondaryColorHex },
        fontScale = pick { it.fontScale },
        syncIntervalMinutes = pick { it.syncIntervalMinutes },
        praxisName = pick { it.praxisName },
        praxisAnschrift = pick { it.praxisAnschrift },
        praxisTelefon = pick { it.praxisTelefon },
        praxisEmail = pick { it.praxisEmail },
        logoBytes = pick { it.logoBytes },
        caldavUrl = pick { it.caldavUrl },
        caldavUsername = pick { it.caldavUsername },
        caldavPassword = pick { it.caldavPassword },
        caldavUseDigestAuth = pick { it.caldavUseDigestAuth },
        caldavHiddenTitles = pick { it.caldavHiddenTitles },
        standardTerminDauer = pick { it.standardTerminDauer },
        appointmentRemindersEnabled = pick { it.appointmentRemindersEnabled },
        appointmentReminderMinutesBefore = pick { it.appointmentReminderMinutesBefore },
        druckmodus = pick { it.druckmodus },
        smsReminderEnabled = pick { it.smsReminderEnabled },
        smsReminderHoursBefore = pick { it.smsReminderHoursBefore },
        smsReminderTemplate = pick { it.smsReminderTemplate },
    )
}

/** The settings with both theme colours set (the colour picker's copy, which Java cannot write with copy). */
fun Einstellungen.withColors(primaryColorHex: String, secondaryColorHex: String): Einstellungen =
    copy(primaryColorHex = primaryColorHex, secondaryColorHex = secondaryColorHex)
