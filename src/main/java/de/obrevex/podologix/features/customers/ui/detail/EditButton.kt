package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.work.impl.x_2
import app.res.strings.AppStringIds

/** Label of the "Edit" text button. */
val EditButton: @Composable RowScope.() -> Unit = {
    Text(text = x_2.Q(currentComposer, AppStringIds.customer_action_edit))
}
