/*
 * Passes the edited settings' druckmodus and a change handler to x_2.k. onTextChanged puts a copy
 * of the settings, with only druckmodus replaced, into editedDelegate. Holders of the state
 * therefore see a new object and never a mutated one.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.github.skydoves.colorpicker.compose.x_2
import de.obrevex.podologix.core.common.model.Einstellungen as Settings

/**
 * Section card content with a single text input bound to the `druckmodus`
 * value of the edited settings.
 */
internal class FeedbackTextFieldContent(
    private val editedValue: Settings,
    private val editedDelegate: MutableState<Settings>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val druckmodus = editedValue.druckmodus
        val onTextChanged =
            remember(editedValue) { SettingsDispatchLambda(editedValue, editedDelegate, 6) }
        x_2.k(druckmodus, onTextChanged, currentComposer, 0)
    }

    companion object {
        /** The print mode's choice (R8's `SettingsDispatchLambda` 6). */
        @JvmStatic
        fun onTextChanged(
            editedValue: Settings,
            editedDelegate: MutableState<Settings>,
            it: String,
        ): Unit {
            val editedValue_new = editedValue.copy(druckmodus = it)
            editedDelegate.value = editedValue_new
            return Unit
        }
    }
}
