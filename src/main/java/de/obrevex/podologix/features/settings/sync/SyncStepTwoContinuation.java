/*
 * Resume state for SettingsSync.requeueOrphans, shaped like the push step: one saved value, the
 * label and the last result, with invokeSuspend re-entering requeueOrphans with this object.
 */
package de.obrevex.podologix.features.settings.sync;

public final class SyncStepTwoContinuation extends m2.d_2 {
    Object savedLocal;
    int label;
    Object result;

    final SettingsSync settingsSync;

    public SyncStepTwoContinuation(
            SettingsSync settingsSync,
            kotlin.coroutines.d_2<? super SyncStepTwoContinuation> completion) {
        super(completion);
        this.settingsSync = settingsSync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return settingsSync.requeueOrphans(this);
    }
}
