/*
 * Carries the paused state of CalDavWorker.doWork: label records the resume point and result the
 * value delivered on resumption, and invokeSuspend stores that value, sets label's sign bit and
 * re-enters doWork with this object.
 */
package de.obrevex.podologix.features.caldav.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalDavWorkerContinuation extends ContinuationImpl {
    int label;
    Object result;
    final CalDavWorker this$0;

    public CalDavWorkerContinuation(CalDavWorker calDavWorker, Continuation<? super CalDavWorkerContinuation> continuation) {
        super(continuation);
        this.this$0 = calDavWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
