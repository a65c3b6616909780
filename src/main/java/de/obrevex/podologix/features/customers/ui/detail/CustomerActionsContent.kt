/*
 * Lays out the customer detail actions as full-width buttons in a fixed order: anamnesis,
 * treatments, prescriptions when available, documents and PDF export, each bound to its own
 * callback.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.strings.AppStringIds

class CustomerActionsContent(
    private val onAnamnesis: () -> Unit,
    private val onTreatments: () -> Unit,
    private val verordnungenVerfuegbar: Boolean,
    private val onPrescriptions: () -> Unit,
    private val onDokumente: () -> Unit,
    private val onExportPdf: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Unlike the four DetailActionButton calls, the anamnesis entry is an OutlinedButton whose
        // content is AnamnesisButton.
        OutlinedButton(onClick = onAnamnesis, modifier = Modifier.fillMaxWidth(), content = AnamnesisButton)
        DetailActionButton(stringResource(AppStringIds.customer_action_treatments), onTreatments)
        // With verordnungenVerfuegbar false, treatments is followed directly by documents.
        if (verordnungenVerfuegbar) {
            DetailActionButton(stringResource(AppStringIds.customer_action_prescriptions), onPrescriptions)
        }
        DetailActionButton(stringResource(AppStringIds.customer_action_dokumente), onDokumente)
        DetailActionButton(stringResource(AppStringIds.customer_action_export_pdf), onExportPdf)
    }
}
