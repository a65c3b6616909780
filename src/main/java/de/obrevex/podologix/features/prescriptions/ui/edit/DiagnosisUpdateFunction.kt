/*
 * Wraps a PrescriptionEditViewModel as a one-argument string function, so each call forwards the
 * new diagnosis text straight to updateDiagnose.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl

class DiagnosisUpdateFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        PrescriptionEditViewModel::class.java,
        "updateDiagnose",
        "updateDiagnose(Ljava/lang/String;)V",
        0,
    ),
    (String) -> Any? {
    override fun invoke(p0: String) {
        (receiver as PrescriptionEditViewModel).updateDiagnose(p0)
    }
}
