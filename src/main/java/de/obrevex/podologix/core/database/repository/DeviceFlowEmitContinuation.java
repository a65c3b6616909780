/*
 * Carries DeviceFlowFilterCollector.emit across a suspension: the resumed value goes into result,
 * and emit is called again with this object, which holds label and one spilled value.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceFlowEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    final /* synthetic */ DeviceFlowFilterCollector this$0;
    Object spill0;

    public DeviceFlowEmitContinuation(DeviceFlowFilterCollector collector, Continuation $completion) {
        super($completion);
        this.this$0 = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE flags a resume while the low bits still hold the step
        // reached.
        this.label = Integer.MIN_VALUE | this.label;
        return this.this$0.emit(null, this);
    }
}
