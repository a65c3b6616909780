package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import app.res.strings.AppStringIds
import app.model.AnamnesisSide

/**
 * Content of the single-choice segmented row that switches the [AnamnesisSide] view:
 * one segmented button per entry, selected when its side is [aktiv], labelled with the
 * entry's text and number.
 */
internal class SegmentedChoiceRowContent(
    private val eintraege: List<Triple<AnamnesisSide, Int, Int>>,
    private val aktiv: AnamnesisSide,
    private val onAnsichtSelected: (AnamnesisSide) -> Unit,
) {
    @Composable
    operator fun invoke(
        rowScope: SingleChoiceSegmentedButtonRowScope,
    ) {
        // The index and list size give each button its position shape, so the first and last get
        // the rounded outer corners.
        eintraege.forEachIndexed { index, (side, labelRes, count: Int) ->
            val labelText = stringResource(labelRes)
            rowScope.SegmentedButton(
                selected = aktiv == side,
                onClick = remember(onAnsichtSelected, side) {
                    // The click action is remembered per callback and side, so recomposition keeps
                    // the same instance unless either changes; the constant selects the dispatched
                    // body, which is not shown here.
                    { onEntrySelected(onAnsichtSelected, side) }
                },
                shape = SegmentedButtonDefaults.itemShape(index, eintraege.size),
                label = { Text(stringResource(AppStringIds.anamnesis_view_with_count, labelText, count)) },
            )
        }
    }

    // Body of the click action created above.
    companion object {
        /**
         * Static so the dispatched click can call it without an instance of this class.
         */
        @JvmStatic
        fun onEntrySelected(callback: (AnamnesisSide) -> Unit, side: AnamnesisSide) = callback.invoke(side)
    }
}
