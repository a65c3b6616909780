/*
 * Row content that shows only the localized sync reload title as a Text. It holds no state and
 * handles no clicks itself.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

internal object SyncReloadButtonContent {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(StringIds.sync_reload_title),
        )
    }
}
