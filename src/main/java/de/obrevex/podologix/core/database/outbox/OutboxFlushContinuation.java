/*
 * Holds the resume state for SyncOutboxWriter.enqueueUpdate: invokeSuspend stores the resumed
 * result and sets the sign bit of label. It then re-enters enqueueUpdate with null for the three
 * leading arguments and this object last.
 */
package de.obrevex.podologix.core.database.outbox;

import kotlin.coroutines.Continuation;

public final class OutboxFlushContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final SyncOutboxWriter this$0;

    public OutboxFlushContinuation(SyncOutboxWriter syncOutboxWriter, Continuation<? super OutboxFlushContinuation> completion) {
        super(completion);
        this.this$0 = syncOutboxWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enqueueUpdate(null, null, null, this);
    }
}
