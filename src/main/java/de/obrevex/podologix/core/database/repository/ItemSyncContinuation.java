/*
 * Holds the resume state for CustomerDeletionRepository.deleteCustomerRecords: invokeSuspend keeps
 * the result and flags label's sign bit. It then re-enters that method with two nulls, 0L and this
 * object. Its L$, J$0 and I$0 fields are not written here.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class ItemSyncContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    long J$0;
    int I$0;
    int label;
    Object result;
    final CustomerDeletionRepository this$0;

    public ItemSyncContinuation(CustomerDeletionRepository customerDeletionRepository, Continuation<? super ItemSyncContinuation> completion) {
        super(completion);
        this.this$0 = customerDeletionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteCustomerRecords(null, null, 0L, this);
    }
}
