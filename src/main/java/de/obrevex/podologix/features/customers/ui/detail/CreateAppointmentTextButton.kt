/*
 * Row-scoped composable label made of a single text; it resolves customer_appointment_create, the
 * same id CreateAppointmentButton uses, so both show identical wording.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.work.impl.x_2
import app.res.strings.AppStringIds

val CreateAppointmentTextButton: @Composable RowScope.() -> Unit = {
    Text(text = x_2.Q(currentComposer, AppStringIds.customer_appointment_create))
}
