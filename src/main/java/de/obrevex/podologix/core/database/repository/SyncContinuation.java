/*
 * Holds the resume state for SettingsRepositoryImpl.ensureDefault: invokeSuspend keeps the result
 * and marks label's sign bit. It then re-enters ensureDefault with four null arguments and this
 * continuation. L$0 to L$5 are not written here.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class SyncContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int label;
    Object result;
    final SettingsRepositoryImpl this$0;

    public SyncContinuation(SettingsRepositoryImpl settingsRepositoryImpl, Continuation<? super SyncContinuation> completion) {
        super(completion);
        this.this$0 = settingsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureDefault(null, null, null, null, this);
    }
}
