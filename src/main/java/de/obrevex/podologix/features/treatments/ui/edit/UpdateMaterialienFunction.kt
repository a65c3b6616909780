/*
 * Function reference to updateMaterialien. The new text reaches updateEditedEntry wrapped in
 * EditFieldUpdater(p0, 6), after the receiver is cast to TreatmentEditViewModel.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import de.obrevex.podologix.features.prescriptions.ui.edit.EditFieldUpdater
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateMaterialienFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, TreatmentEditViewModel::class.java, "updateMaterialien", "updateMaterialien(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p0: String) {
        val viewModel = receiver as TreatmentEditViewModel
        viewModel.updateEditedEntry(EditFieldUpdater(p0, 6))
    }
}
