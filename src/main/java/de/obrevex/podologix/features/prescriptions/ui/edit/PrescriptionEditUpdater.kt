/*
 * Builds a function that returns a copy of a Verordnung with one date field set to the given
 * LocalDate, with mode choosing the field.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import app.model.Verordnung
import kotlinx.datetime.LocalDate

class PrescriptionEditUpdater(private val value: LocalDate, private val mode: Int) : (Verordnung) -> Verordnung {
    override fun invoke(verordnung: Verordnung) =
        when (mode) {
            0 -> verordnung.copy(ausstellungsdatum = value)
            else -> verordnung.copy(gueltigBis = value)
        }
}
