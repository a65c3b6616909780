/*
 * Supplies the row content of a confirm button, which shows a 24dp-high progress indicator tinted
 * onPrimary while isLoading is true and the localized confirm label in semibold otherwise. Because
 * uiState is a State, reading its value inside the content lambda ties the button's content to
 * changes in the loading flag.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import de.obrevex.podologix.features.auth.viewmodel.AvvBlockerUiState
import authresources.AuthStringIds

class ConfirmButtonContent(private val uiState: State<AvvBlockerUiState>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The content is first built as a composable lambda and then called directly with the
        // composer this invoke received.
        val content: @Composable () -> Unit = {
            if (this.uiState.value.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.height(24.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = x_2.Q(currentComposer, AuthStringIds.auth_avv_confirm_button),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        // The cast lets the parameterless composable be called with the composer and a changed
        // mask, and 0 is passed so no argument is marked as changed.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
