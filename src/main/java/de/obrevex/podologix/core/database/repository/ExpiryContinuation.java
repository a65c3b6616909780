/*
 * Keeps BehandlungseintragRepository.delete resumable: invokeSuspend records the resumed value,
 * flags label and calls delete again with this object, which also carries a long and two object
 * values.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpiryContinuation extends ContinuationImpl {
    /**
     * A long value kept in its own primitive slot so it survives a suspension without boxing.
     */
    long J$0;
    int label;
    Object result;
    Object spill0;
    Object spill1;
    final /* synthetic */ BehandlungseintragRepository this$0;

    public ExpiryContinuation(BehandlungseintragRepository behandlungseintragRepository, Continuation<? super ExpiryContinuation> $completion) {
        super($completion);
        this.this$0 = behandlungseintragRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, delete sees a resume and continues from the step in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delete(null, this);
    }
}
