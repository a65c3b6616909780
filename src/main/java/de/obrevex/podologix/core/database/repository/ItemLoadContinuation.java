/*
 * Resume state for CustomerDeletionRepository.deleteCustomer: invokeSuspend keeps the incoming
 * result and flags label's sign bit. It then calls deleteCustomer again with null, 0L and itself.
 * Only result and label are written in this class.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class ItemLoadContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    long J$0;
    int I$0;
    int label;
    Object result;
    final CustomerDeletionRepository this$0;

    public ItemLoadContinuation(CustomerDeletionRepository customerDeletionRepository, Continuation<? super ItemLoadContinuation> completion) {
        super(completion);
        this.this$0 = customerDeletionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteCustomer(null, 0L, this);
    }
}
