/*
 * Carries the resume state of CustomerRepository.upsertCustomer: invokeSuspend stores the result,
 * sets the sign bit of label, then re-enters upsertCustomer with a null first argument and itself.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class ObserveContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final CustomerRepository this$0;

    public ObserveContinuation(CustomerRepository customerRepository, Continuation<? super ObserveContinuation> completion) {
        super(completion);
        this.this$0 = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upsertCustomer(null, this);
    }
}
