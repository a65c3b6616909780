/*
 * Wraps a PrescriptionEditViewModel as a function of a nullable LocalDate, so each call forwards
 * the valid-until date to updateGueltigBis, including null to clear it.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.datetime.LocalDate

class ValidUntilUpdateFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        PrescriptionEditViewModel::class.java,
        "updateGueltigBis",
        "updateGueltigBis(Lkotlinx/datetime/LocalDate;)V",
        0,
    ),
    (LocalDate?) -> Any? {
    override fun invoke(p0: LocalDate?) {
        (receiver as PrescriptionEditViewModel).updateGueltigBis(p0)
    }
}
