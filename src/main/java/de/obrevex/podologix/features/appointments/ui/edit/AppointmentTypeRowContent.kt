/*
 * Draws the appointment-type choice as three segmented buttons (practice, house visit, vacation)
 * and is meant to be passed as the content of a single-choice segmented button row. Each time the
 * row invokes it, the button equal to selectedType is shown as selected, and a tap on any button
 * passes that type to onTypeChange. The object keeps no state beyond its two constructor values.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.features.appointments.R
import model.AppointmentType

/**
 * Implementing the composable extension function type lets an instance stand wherever a row
 * content lambda is expected.
 */
private class AppointmentTypeRowContent(
    private val selectedType: AppointmentType,
    private val onTypeChange: (AppointmentType) -> Unit,
) : @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit {
    @Suppress("DEPRECATION")
    @Composable
    override fun invoke(
        scope: SingleChoiceSegmentedButtonRowScope,
    ) {
        // itemShape(index, count) uses this count to shape each segment by position, so it must
        // stay equal to the number of SegmentedButton calls below.
        val segmentCount = 3
        val typeRowContentScope: SingleChoiceSegmentedButtonRowScope = scope
        // If selectedType is none of these three types, no button shows as selected.
        val practiceSelected = selectedType == AppointmentType.PRACTICE
        // The click lambda keeps the same instance across recompositions and is rebuilt only when
        // onTypeChange changes.
        val practiceOnClick: () -> Unit = remember(onTypeChange) {
            {
                onTypeChange(AppointmentType.PRACTICE)
            }
        }
        typeRowContentScope.SegmentedButton(
            selected = practiceSelected,
            onClick = practiceOnClick,
            shape = SegmentedButtonDefaults.itemShape(0, segmentCount),
            icon = {},
            label = {
                Text(
                    stringResource(R.string.appointments_practice),
                    maxLines = 1,
                )
            },
        )
        val houseVisitSelected = selectedType == AppointmentType.HOUSE_VISIT
        val houseVisitOnClick: () -> Unit = remember(onTypeChange) {
            {
                onTypeChange(AppointmentType.HOUSE_VISIT)
            }
        }
        typeRowContentScope.SegmentedButton(
            selected = houseVisitSelected,
            onClick = houseVisitOnClick,
            shape = SegmentedButtonDefaults.itemShape(1, segmentCount),
            icon = {},
            label = {
                Text(
                    stringResource(R.string.appointments_house_visit),
                    maxLines = 1,
                )
            },
        )
        val vacationSelected = selectedType == AppointmentType.VACATION
        val vacationOnClick: () -> Unit = remember(onTypeChange) {
            {
                onTypeChange(AppointmentType.VACATION)
            }
        }
        // Index 2 of 3 makes this the last segment in the row.
        typeRowContentScope.SegmentedButton(
            selected = vacationSelected,
            onClick = vacationOnClick,
            shape = SegmentedButtonDefaults.itemShape(2, segmentCount),
            icon = {},
            label = {
                Text(
                    stringResource(R.string.appointments_vacation),
                    maxLines = 1,
                )
            },
        )
    }
}
