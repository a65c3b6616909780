/*
 * Wraps a PrescriptionEditViewModel as a one-argument string function, so each call forwards the
 * new prescribing doctor text to updateVerordnenderArzt.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl

class PrescribingDoctorUpdateFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        PrescriptionEditViewModel::class.java,
        "updateVerordnenderArzt",
        "updateVerordnenderArzt(Ljava/lang/String;)V",
        0,
    ),
    (String) -> Any? {
    override fun invoke(p0: String) {
        (receiver as PrescriptionEditViewModel).updateVerordnenderArzt(p0)
    }
}
