/*
 * Holds the resume state for CustomerRepository.deleteCustomer: invokeSuspend saves the result and
 * sets the sign bit in label. It then re-enters deleteCustomer with null and itself. J$0, L$0 and
 * L$1 stay untouched here.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class ItemDeleteContinuation extends m2.d_2 {
    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final CustomerRepository this$0;

    public ItemDeleteContinuation(CustomerRepository customerRepository, Continuation<? super ItemDeleteContinuation> completion) {
        super(completion);
        this.this$0 = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteCustomer(null, this);
    }
}
