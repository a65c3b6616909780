/*
 * Gives each AppointmentType the label string and Material icon that the editor's type row shows
 * for it. Labels come from the appointments feature module's R. Both when expressions are
 * exhaustive without an else, so a new type will not compile until it gets an entry in each.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.AppointmentType
import de.obrevex.podologix.features.appointments.R

/** The type's label in the editor's type row. */
val AppointmentType.stringResId: Int
    get() = when (this) {
        AppointmentType.PRACTICE -> R.string.appointment_type_practice
        AppointmentType.HOUSE_VISIT -> R.string.appointment_type_house_visit
        AppointmentType.VACATION -> R.string.appointment_type_vacation
    }

/** The type's icon in the editor's type row. */
val AppointmentType.icon: ImageVector
    get() = when (this) {
        AppointmentType.PRACTICE -> Icons.Filled.Place
        AppointmentType.HOUSE_VISIT -> Icons.Filled.Home
        AppointmentType.VACATION -> Icons.Filled.DateRange
    }
