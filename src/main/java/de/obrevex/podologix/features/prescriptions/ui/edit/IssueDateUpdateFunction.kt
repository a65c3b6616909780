/*
 * Wraps a PrescriptionEditViewModel as a function of a non-null LocalDate, so each call forwards
 * the chosen issue date to updateAusstellungsdatum; a null date cannot be passed.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.datetime.LocalDate

class IssueDateUpdateFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        PrescriptionEditViewModel::class.java,
        "updateAusstellungsdatum",
        "updateAusstellungsdatum(Lkotlinx/datetime/LocalDate;)V",
        0,
    ),
    (LocalDate) -> Any? {
    override fun invoke(p0: LocalDate) {
        (receiver as PrescriptionEditViewModel).updateAusstellungsdatum(p0)
    }
}
