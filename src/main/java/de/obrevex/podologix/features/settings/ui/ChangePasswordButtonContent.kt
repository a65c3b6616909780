/*
 * Builds the change-password button content: a localized action label, preceded by a small spinner
 * while a change is in progress. submitButtonLabel wraps an instance as a RowScope lambda so it
 * can be passed straight to a button.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringIds

/** The password dialog's submit label as the confirm button's content (PasswordChangeDialogContent's `SubmitButtonLabel`). */
fun submitButtonLabel(inProgress: Boolean): @Composable RowScope.() -> Unit = { ChangePasswordButtonContent(inProgress)(this) }

class ChangePasswordButtonContent(
    private val inProgress: Boolean
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // The spinner is added before the label rather than replacing it, so the text stays
        // visible in both states.
        if (inProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = (c1_2.a.current as androidx.compose.material3.ColorScheme).onPrimary,
                strokeWidth = 2.dp)
        }
        Text(text = stringResource(StringIds.settings_change_password_action))
    }
}
