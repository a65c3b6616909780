package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import icons.IconCatalog
import app.res.strings.AppStringIds

/** Label of the "Anamnesis" text button: an icon followed by the text. */
val AnamnesisButton: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = IconCatalog.anamnesisIcon(),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
    )
    Text(text = x_2.Q(currentComposer, AppStringIds.customer_action_anamnesis))
}
