/*
 * Holds the resume state for SyncOutboxWriter.enqueueDelete: invokeSuspend keeps the incoming
 * result and flags label's sign bit. It then calls enqueueDelete again with three null arguments
 * and itself as the final one.
 */
package de.obrevex.podologix.core.database.outbox;

import kotlin.coroutines.Continuation;

public final class OutboxStoreContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final SyncOutboxWriter this$0;

    public OutboxStoreContinuation(SyncOutboxWriter syncOutboxWriter, Continuation<? super OutboxStoreContinuation> completion) {
        super(completion);
        this.this$0 = syncOutboxWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enqueueDelete(null, null, null, this);
    }
}
