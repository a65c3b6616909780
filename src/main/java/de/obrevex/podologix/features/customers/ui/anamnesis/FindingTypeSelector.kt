/*
 * Draws a wrapping row of finding-type chips, led by a hint text, and reports chip clicks through
 * a callback. The chip whose type equals selectedType uses the type's color for its label and a
 * faint tint of it for its background, and it gains a check icon. All other chips use theme
 * defaults. A separate object offers selectFindingType, which only forwards a type to the
 * callback.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.findings.FindingType
import app.res.strings.AppStringIds

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FindingTypeSelector(
    types: List<Pair<FindingType, String>>,
    selectedType: FindingType?,
    onTypeSelected: (FindingType) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(modifier = modifier) {
        Text(
            text = stringResource(AppStringIds.anamnesis_finding_type_hint),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(end = 8.dp),
        )
        // Chips appear in the order of types, each labelled with its paired text; an empty list
        // leaves only the hint.
        for ((type, label) in types) {
            // A null selectedType matches no chip, so none is highlighted.
            val isSelected = selectedType == type
            val defaultContainerColor = MaterialTheme.colorScheme.surfaceVariant
            val defaultContentColor = MaterialTheme.colorScheme.onSurface
            // The color is keyed on type, selection and the theme color, so it is recomputed only
            // when one of them changes; for example, a selected type gets its own color at alpha
            // 0.15 behind a label in the full color.
            val containerColor = remember(type, isSelected, defaultContainerColor) {
                if (isSelected) type.color.copy(alpha = 0.15f) else defaultContainerColor
            }
            val contentColor = remember(type, isSelected, defaultContentColor) {
                if (isSelected) type.color else defaultContentColor
            }

            AssistChip(
                colors = AssistChipDefaults.assistChipColors(
                    containerColor = containerColor,
                    labelColor = contentColor,
                ),
                leadingIcon = if (isSelected) {
                    {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            tint = type.color,
                        )
                    }
                } else {
                    // Passing null omits the leading icon on unselected chips.
                    null
                },
                onClick = { onTypeSelected(type) },
                label = {
                    Text(text = label)
                },
            )
        }
    }
}

/** The chip click dispatched by `app.ActionDispatcher` 12: hands the chosen type to the callback. */
internal object FindingTypeSelector {
    fun selectFindingType(onTypeSelected: (FindingType) -> Unit, type: FindingType) = onTypeSelected(type)
}
