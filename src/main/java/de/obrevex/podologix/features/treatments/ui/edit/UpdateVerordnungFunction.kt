/*
 * Function reference to updateVerordnung. Unlike the other text references it accepts a nullable
 * String, passed on unchanged as EditFieldUpdater(p0, 2) to updateEditedEntry.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import de.obrevex.podologix.features.prescriptions.ui.edit.EditFieldUpdater
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateVerordnungFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, TreatmentEditViewModel::class.java, "updateVerordnung", "updateVerordnung(Ljava/lang/String;)V", 0), Function1<String?, Any?> {
    override fun invoke(p0: String?) {
        val viewModel = receiver as TreatmentEditViewModel
        viewModel.updateEditedEntry(EditFieldUpdater(p0, 2))
    }
}
