/*
 * Keeps two saved objects, a flag, the label and the last result for
 * SettingsViewModel.applyCalDavSettings, and re-enters that static method with this view model,
 * null and itself.
 */
package de.obrevex.podologix.features.settings.ui;

public final class CalDavSettingsContinuation extends m2.d_2 {
    Object savedFirst;
    Object savedSecond;
    boolean savedFlag;
    int label;
    Object result;

    final SettingsViewModel viewModel;

    public CalDavSettingsContinuation(
            SettingsViewModel viewModel,
            kotlin.coroutines.d_2<? super CalDavSettingsContinuation> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return SettingsViewModel.applyCalDavSettings(viewModel, null, this);
    }
}
