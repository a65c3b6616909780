package de.obrevex.podologix.features.auth.ui

import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.auth.viewmodel.LoadEmailContinuation
import de.obrevex.podologix.features.auth.viewmodel.LockViewModel
import kotlinx.coroutines.launch

/** Startet [LoadEmailContinuation] im Scope des ViewModels, ohne auf das Ergebnis zu warten. */
internal fun LockViewModel.ViewModelInitializer() {
    // The launch returns at once, so the caller must not expect the email to be loaded when this
    // function ends.
    viewModelScope.launch(block = LoadEmailContinuation(this))
}
