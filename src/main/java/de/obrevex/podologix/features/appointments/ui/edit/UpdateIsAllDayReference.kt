/*
 * Wraps AppointmentEditViewModel.updateIsAllDay as a Boolean callback that marks the edit as
 * user-made and copies only isAllDay into the state, leaving start, end and duration untouched.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class UpdateIsAllDayReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, AppointmentEditViewModel::class.java, "updateIsAllDay", "updateIsAllDay(Z)V", 0
), Function1<Boolean, Any?> {
    override fun invoke(isAllDay: Boolean) {
        val viewModel = receiver as AppointmentEditViewModel
        viewModel.markUserEdited()
        viewModel.uiState.update { it.copy(isAllDay = isAllDay) }
    }
}
