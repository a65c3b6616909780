/*
 * Function reference to updateEmpfehlungen. invoke casts its receiver to TreatmentEditViewModel
 * and passes EditFieldUpdater(p0, 7), built from the new text, to updateEditedEntry.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import de.obrevex.podologix.features.prescriptions.ui.edit.EditFieldUpdater
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateEmpfehlungenFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, TreatmentEditViewModel::class.java, "updateEmpfehlungen", "updateEmpfehlungen(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p0: String) {
        val viewModel = receiver as TreatmentEditViewModel
        viewModel.updateEditedEntry(EditFieldUpdater(p0, 7))
    }
}
