/*
 * Adapts AppointmentEditViewModel.updateDuration into a one-argument function object. The function
 * marks the edit as user-made, stores the duration, sets durationManuallyChanged and recomputes
 * endDateTime from the current startDateTime.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import timeutils.AppointmentTimeUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class UpdateDurationReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, AppointmentEditViewModel::class.java, "updateDuration", "updateDuration(I)V", 0
), Function1<Int, Any?> {
    override fun invoke(duration: Int) {
        val viewModel = receiver as AppointmentEditViewModel
        viewModel.markUserEdited()
        // The update call may rerun this lambda on concurrent changes, so the copy must stay
        // side-effect free.
        viewModel.uiState.update {
            it.copy(
                durationMinutes = duration,
                durationManuallyChanged = true,
                endDateTime = AppointmentTimeUtils.plusMinutes(it.startDateTime, duration),
            )
        }
    }
}
