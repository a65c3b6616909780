package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import app.res.strings.AppStringIds

/** Label of the "Navigate" outlined button: a navigation arrow followed by the text. */
val NavigateButton: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Navigation,
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
    )
    Text(text = x_2.Q(currentComposer, AppStringIds.customer_action_navigate))
}
