/*
 * Wraps a PrescriptionEditViewModel as a one-argument string function, so each call forwards the
 * new notes text to updateNotizen.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl

class NotesUpdateFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        PrescriptionEditViewModel::class.java,
        "updateNotizen",
        "updateNotizen(Ljava/lang/String;)V",
        0,
    ),
    (String) -> Any? {
    override fun invoke(p0: String) {
        (receiver as PrescriptionEditViewModel).updateNotizen(p0)
    }
}
