/*
 * Continuation for AppointmentEditViewModel.handleSave. When resumed, it stores the result, sets
 * the sign bit of label and calls handleSave again with itself, passing null for the other two
 * arguments.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

public final class SuspendContinuation extends m2.d_2 {
    Object savedReceiver;
    int label;
    Object result;
    final AppointmentEditViewModel viewModel;

    public SuspendContinuation(AppointmentEditViewModel appointmentEditViewModel, kotlin.coroutines.d_2<? super SuspendContinuation> completion) {
        super(completion);
        this.viewModel = appointmentEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit and keeps the low bits of label; for example, 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return AppointmentEditViewModel.handleSave(this.viewModel, null, null, this);
    }
}
