package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringIds

/** Content of the outlined button that opens the Play subscription management. */
val ManageOutlinedButtonContent: @Composable RowScope.() -> Unit = {
    Icon(kotlinx.serialization.json.internal.W_2.k(), contentDescription = null)
    Text(
        androidx.work.impl.x_2.Q(currentComposer, StringIds.settings_license_play_manage),
        modifier = Modifier.padding(start = 8.dp),
    )
}
