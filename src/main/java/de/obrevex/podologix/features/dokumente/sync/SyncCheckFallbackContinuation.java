/*
 * Mirrors SyncCheckContinuation for DocumentTemplateSync. Each resumption stores the delivered
 * result, sets the sign bit of label and re-enters pushLocalChanges with this object. Its returned
 * value, or any IOException it throws, goes back unchanged to whoever resumed.
 */
package de.obrevex.podologix.features.dokumente.sync;

import java.io.IOException;

import kotlin.coroutines.Continuation;

// Continuation state for DocumentTemplateSync.pushLocalChanges.
public final class SyncCheckFallbackContinuation extends m2.d_2 {
    final DocumentTemplateSync templateSync;
    int label;
    Object result;
    Object savedArg0;

    public SyncCheckFallbackContinuation(DocumentTemplateSync templateSync, Continuation<? super SyncCheckFallbackContinuation> continuation) {
        super(continuation);
        this.templateSync = templateSync;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.templateSync.pushLocalChanges(this);
    }
}
