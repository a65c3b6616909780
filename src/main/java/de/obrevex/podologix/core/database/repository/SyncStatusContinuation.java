/*
 * Resume state for SettingsRepositoryImpl.getByUser: invokeSuspend saves the incoming result, sets
 * the sign bit in label and calls getByUser again with a null first argument and itself.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class SyncStatusContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final SettingsRepositoryImpl this$0;

    public SyncStatusContinuation(SettingsRepositoryImpl settingsRepositoryImpl, Continuation<? super SyncStatusContinuation> completion) {
        super(completion);
        this.this$0 = settingsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getByUser(null, this);
    }
}
