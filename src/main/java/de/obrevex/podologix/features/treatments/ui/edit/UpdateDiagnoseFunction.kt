/*
 * Function reference to updateDiagnose. The receiver is cast to TreatmentEditViewModel, and the
 * text is forwarded to updateEditedEntry as EditFieldUpdater(p0, 5).
 */
package de.obrevex.podologix.features.treatments.ui.edit

import de.obrevex.podologix.features.prescriptions.ui.edit.EditFieldUpdater
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateDiagnoseFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, TreatmentEditViewModel::class.java, "updateDiagnose", "updateDiagnose(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p0: String) {
        val viewModel = receiver as TreatmentEditViewModel
        viewModel.updateEditedEntry(EditFieldUpdater(p0, 5))
    }
}
