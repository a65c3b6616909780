/*
 * Renders the localized delete-account confirm label as button content; being an object, its
 * single instance is invoked with the button's RowScope.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

object DeleteAccountConfirmText {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Text(text = stringResource(StringIds.settings_delete_account_confirm))
    }
}
