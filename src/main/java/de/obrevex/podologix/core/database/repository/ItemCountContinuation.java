/*
 * Resume state for CustomerRepository.getDecryptedCustomer: invokeSuspend records the incoming
 * result, flags label's sign bit and calls that method again with a null first argument and
 * itself.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class ItemCountContinuation extends m2.d_2 {
    Object L$0;
    int label;
    Object result;
    final CustomerRepository this$0;

    public ItemCountContinuation(CustomerRepository customerRepository, Continuation<? super ItemCountContinuation> completion) {
        super(completion);
        this.this$0 = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDecryptedCustomer(null, this);
    }
}
