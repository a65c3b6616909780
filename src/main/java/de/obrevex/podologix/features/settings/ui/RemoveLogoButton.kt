/*
 * Supplies the content of the button that removes the logo: an 18 dp icon, an 8 dp gap and a text
 * label in the caller's row.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import app.strings.StringIds as StringResources
import vectors.VectorSet

/**
 * Uses the same 18 dp icon size and 8 dp gap as ChangeLogoButton; only the icon source and the
 * label differ.
 */
internal val RemoveLogoButton: @Composable RowScope.() -> Unit = {
    Icon(VectorSet.removeLogoIcon(), null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.size(8.dp))
    Text(x_2.Q(currentComposer, StringResources.settings_logo_remove))
}
