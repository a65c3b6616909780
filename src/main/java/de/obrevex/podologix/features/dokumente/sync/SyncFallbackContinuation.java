/*
 * The DocumentFileClient counterpart of SyncContinuation. It records the delivered result, sets
 * the sign bit of label and returns whatever sync yields for null and this object, suspension
 * marker included.
 */
package de.obrevex.podologix.features.dokumente.sync;

import kotlin.coroutines.Continuation;

// Continuation state for DocumentFileClient.sync.
public final class SyncFallbackContinuation extends m2.d_2 {
    final DocumentFileClient fileClient;
    Object result;
    int label;

    public SyncFallbackContinuation(DocumentFileClient fileClient, Continuation<? super SyncFallbackContinuation> completion) {
        super(completion);
        this.fileClient = fileClient;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.fileClient.sync(null, this);
    }
}
