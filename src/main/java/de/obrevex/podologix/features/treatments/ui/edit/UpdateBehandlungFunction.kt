/*
 * Function reference to updateBehandlung. invoke casts the receiver to TreatmentEditViewModel and
 * calls updateEditedEntry with EditFieldUpdater(p0, 4), which carries the new text.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import de.obrevex.podologix.features.prescriptions.ui.edit.EditFieldUpdater
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateBehandlungFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, TreatmentEditViewModel::class.java, "updateBehandlung", "updateBehandlung(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p0: String) {
        val viewModel = receiver as TreatmentEditViewModel
        viewModel.updateEditedEntry(EditFieldUpdater(p0, 4))
    }
}
