/*
 * Holds the resume state for SyncExecutor.sync: invokeSuspend keeps the incoming result, marks
 * label and calls sync again with null and this object.
 */
package de.obrevex.podologix.features.settings.sync;

public final class SyncContinuation extends m2.d_2 {
    int label;
    Object result;

    final SyncExecutor executor;

    public SyncContinuation(
            SyncExecutor executor,
            kotlin.coroutines.d_2<? super SyncContinuation> completion) {
        super(completion);
        this.executor = executor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR keeps the low bits and sets the sign bit, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return executor.sync(null, this);
    }
}
