/*
 * Resume state for SettingsViewModel.handlePayPalCapture: two saved objects, the label and the
 * last result, with invokeSuspend calling the static method with this view model, null and itself.
 */
package de.obrevex.podologix.features.settings.ui;

public final class PayPalCaptureContinuation extends m2.d_2 {
    Object savedFirst;
    Object savedSecond;
    int label;
    Object result;

    final SettingsViewModel viewModel;

    public PayPalCaptureContinuation(
            SettingsViewModel viewModel,
            kotlin.coroutines.d_2<? super PayPalCaptureContinuation> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return SettingsViewModel.handlePayPalCapture(viewModel, null, this);
    }
}
