/*
 * Wraps a PrescriptionEditViewModel as a one-argument string function, so each call forwards the
 * units text, unparsed, to updateVerordneteEinheiten.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl

class UnitsUpdateFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        PrescriptionEditViewModel::class.java,
        "updateVerordneteEinheiten",
        "updateVerordneteEinheiten(Ljava/lang/String;)V",
        0,
    ),
    (String) -> Any? {
    override fun invoke(p0: String) {
        (receiver as PrescriptionEditViewModel).updateVerordneteEinheiten(p0)
    }
}
