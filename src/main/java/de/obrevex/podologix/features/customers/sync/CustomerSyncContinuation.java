/*
 * Keeps the paused state of CustomerSyncAdapter.reconcileIfDue$podologix: one long slot J$0, five
 * object slots L$0 to L$4, label as the resume point and result as the delivered value.
 */
package de.obrevex.podologix.features.customers.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomerSyncContinuation extends ContinuationImpl {
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final CustomerSyncAdapter this$0;

    public CustomerSyncContinuation(CustomerSyncAdapter customerSyncAdapter, Continuation continuation) {
        super(continuation);
        this.this$0 = customerSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CustomerSyncAdapter customerSyncAdapter = this.this$0;
        int stable = CustomerSyncAdapter.$stable;
        // Re-enters the adapter with this object after label's sign bit has been set, so the call
        // continues from the stored label.
        return customerSyncAdapter.reconcileIfDue$podologix(this);
    }
}
