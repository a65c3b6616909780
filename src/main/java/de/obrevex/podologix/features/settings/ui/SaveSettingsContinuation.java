/*
 * Resume state for SettingsViewModel.saveSettings with three saved objects and a flag;
 * invokeSuspend stores the result, marks label and calls saveSettings on the view model with null,
 * false and itself.
 */
package de.obrevex.podologix.features.settings.ui;

public final class SaveSettingsContinuation extends m2.d_2 {
    Object savedFirst;
    Object savedSecond;
    Object savedThird;
    boolean savedFlag;
    int label;
    Object result;

    final SettingsViewModel viewModel;

    public SaveSettingsContinuation(
            SettingsViewModel viewModel,
            kotlin.coroutines.d_2<? super SaveSettingsContinuation> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        SettingsViewModel target = viewModel;
        int classInit = SettingsViewModel.$stable;
        return target.saveSettings(null, false, this);
    }
}
