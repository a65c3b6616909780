/*
 * Content of the date selection control: one Text with the localized select-date label, for a
 * RowScope content slot such as a button's.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.prescription.PrescriptionStrings

val SelectDateButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(PrescriptionStrings.prescriptions_action_select_date))
}
