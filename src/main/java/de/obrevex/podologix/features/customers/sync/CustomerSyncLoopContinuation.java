package de.obrevex.podologix.features.customers.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomerSyncLoopContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final CustomerSyncAdapter this$0;

    public CustomerSyncLoopContinuation(CustomerSyncAdapter customerSyncAdapter, Continuation<? super CustomerSyncLoopContinuation> continuation) {
        super(continuation);
        this.this$0 = customerSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged label makes requeueOrphans resume its loop, with the counter in I$0 and
        // the saved locals in L$0 to L$2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requeueOrphans(this);
    }
}
