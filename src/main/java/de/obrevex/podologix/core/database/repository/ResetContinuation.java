/*
 * Keeps BehandlungseintragRepository.save resumable: label, the resumed value and three spill
 * slots carry its progress, and invokeSuspend calls save again with this object.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    final /* synthetic */ BehandlungseintragRepository this$0;

    public ResetContinuation(BehandlungseintragRepository behandlungseintragRepository, Continuation<? super ResetContinuation> $completion) {
        super($completion);
        this.this$0 = behandlungseintragRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells save this is a resume, so it continues from the step in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, this);
    }
}
