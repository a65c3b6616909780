package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.AnamnesisSide
import app.model.Kunde as Customer
import app.model.FussPunkte
import app.res.strings.AppStringIds
import de.obrevex.podologix.features.customers.ui.anamnesis.FeetAnamnesis

class AnamnesisSectionContent(
    private val customer: Customer,
    private val onAnamnesis: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Without any anamnesis, an empty FussPunkte is used, so the section still renders rather
        // than being skipped.
        val punkte = customer.anamnese?.fussPunkte ?: FussPunkte()

        // Nur Ansichten anzeigen, zu denen links oder rechts Punkte erfasst sind.
        val ansichten = AnamnesisSide.entries.filter { side ->
            punkte.left.any { it.ansicht == side } || punkte.right.any { it.ansicht == side }
        }.ifEmpty { listOf(AnamnesisSide.SOHLE) } // Defensiv: nie leere Liste anzeigen.

        // The action button below is rendered once after all views, not once per view.
        ansichten.forEach { side ->
            // Label nur bei mehreren Ansichten, Single-Ansicht bleibt unverändert.
            if (ansichten.size > 1) {
                Text(
                    when (side) {
                        AnamnesisSide.SOHLE    -> stringResource(AppStringIds.anamnesis_view_sole)
                        AnamnesisSide.RUECKEN  -> stringResource(AppStringIds.anamnesis_view_dorsum)
                    },
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // Nur Anzeige: Änderungen werden hier ignoriert.
            FeetAnamnesis(
                punkte,
                null,
                SliderChangeHandler() as (Boolean, Float, Float) -> Unit,
                { _, _ -> },
                ansicht = side
            )
        }

        TextButton(
            onClick = onAnamnesis,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(AppStringIds.customer_action_anamnesis))
        }
    }

    companion object {
        /** A tap on the display-only diagram (R8's [SliderChangeHandler]): ignored. */
        @JvmStatic
        fun unitFromFloatsAndBoolean(x: Float, y: Float, isLeft: Boolean): Any = Unit

        /** The status text of a section: [labelRes] when given, else active or inactive as [completed] says. */
        @JvmStatic
        fun of(labelRes: Int?, completed: Boolean): Int =
            labelRes ?: if (completed) AppStringIds.anamnesis_status_active else AppStringIds.anamnesis_status_inactive
    }
}
