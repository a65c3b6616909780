/*
 * Wraps a PrescriptionEditViewModel as a one-argument string function, so each call passes the new
 * frequency text on to updateFrequenzText.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl

class FrequencyTextUpdateFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        PrescriptionEditViewModel::class.java,
        "updateFrequenzText",
        "updateFrequenzText(Ljava/lang/String;)V",
        0,
    ),
    (String) -> Any? {
    override fun invoke(p0: String) {
        (receiver as PrescriptionEditViewModel).updateFrequenzText(p0)
    }
}
