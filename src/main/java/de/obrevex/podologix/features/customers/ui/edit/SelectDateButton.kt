/*
 * Supplies a row-scoped Compose content lambda that shows the localized select-date label as text,
 * for use as a button's content.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.strings.AppStringIds

internal val SelectDateButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(AppStringIds.customer_action_select_date))
}
