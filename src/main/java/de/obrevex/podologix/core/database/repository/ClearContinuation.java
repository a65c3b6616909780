/*
 * Lets a suspended BehandlungseintragRepository.getById call resume: invokeSuspend stores the
 * resumed value and calls getById again with this object, whose fields carry the call's progress.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object spill0;
    final /* synthetic */ BehandlungseintragRepository this$0;

    public ClearContinuation(BehandlungseintragRepository behandlungseintragRepository, Continuation<? super ClearContinuation> $completion) {
        super($completion);
        this.this$0 = behandlungseintragRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this call as a resume, so getById reuses this object
        // instead of building a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getById(null, this);
    }
}
