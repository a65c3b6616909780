/*
 * Keeps the paused state of CustomerApiCaller.sync, which saves no locals; invokeSuspend records
 * the delivered value, sets label's sign bit and re-enters sync with null as its first argument
 * and this object.
 */
package de.obrevex.podologix.features.customers.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    int label;
    Object result;
    final CustomerSyncAdapter.CustomerApiCaller this$0;

    public SyncContinuation(CustomerSyncAdapter.CustomerApiCaller customerApiCaller, Continuation continuation) {
        super(continuation);
        this.this$0 = customerApiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, this);
    }
}
