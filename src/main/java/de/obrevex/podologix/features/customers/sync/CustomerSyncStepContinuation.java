/*
 * Keeps the paused state of CustomerSyncAdapter.pushLocalChanges with one saved object slot L$0;
 * invokeSuspend records the delivered value, sets label's sign bit and calls pushLocalChanges
 * again with this object.
 */
package de.obrevex.podologix.features.customers.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomerSyncStepContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final CustomerSyncAdapter this$0;

    public CustomerSyncStepContinuation(CustomerSyncAdapter customerSyncAdapter, Continuation<? super CustomerSyncStepContinuation> continuation) {
        super(continuation);
        this.this$0 = customerSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushLocalChanges(this);
    }
}
