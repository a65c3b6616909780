package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.runtime.MutableState
import app.model.Dokumentvorlage

/** The template actions that `app.ActionDispatcher` names under this class. */
internal object DocumentScreenContent {
    /** The remove click of a template (`app.ActionDispatcher` 17): marks it; the dialog observing [zuEntfernen] asks first. */
    fun markForRemoval(vorlage: Dokumentvorlage, zuEntfernen: MutableState<Dokumentvorlage?>) {
        zuEntfernen.value = vorlage
    }
}
