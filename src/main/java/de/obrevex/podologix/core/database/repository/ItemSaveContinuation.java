/*
 * Resume state for CustomerDeletionRepository.recordDeletion$podologix: invokeSuspend stores the
 * incoming result and marks the sign bit of label. It then calls the method again with three
 * nulls, 0L and itself. The four L$ fields stay untouched.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class ItemSaveContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final CustomerDeletionRepository this$0;

    public ItemSaveContinuation(CustomerDeletionRepository customerDeletionRepository, Continuation<? super ItemSaveContinuation> completion) {
        super(completion);
        this.this$0 = customerDeletionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordDeletion$podologix(null, null, null, 0L, this);
    }
}
