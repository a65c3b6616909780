/*
 * Holds the paused state of SettingsFlowCollector.emit; invokeSuspend saves the resumed value and
 * calls emit again with this object, passing null because the state travels in these fields.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    final /* synthetic */ SettingsFlowCollector this$0;
    Object spill0;

    public CollectEmitContinuation(SettingsFlowCollector collector, Continuation $completion) {
        super($completion);
        this.this$0 = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label tells emit it is being resumed rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
