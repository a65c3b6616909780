/*
 * Like UploadContinuation, but for DocumentFileClient. The result is stored, the sign bit of label
 * is set, and hochladen is re-entered with two nulls and this object, its value returned
 * unchanged.
 */
package de.obrevex.podologix.features.dokumente.sync;

import kotlin.coroutines.Continuation;

// Continuation state for DocumentFileClient.hochladen.
public final class UploadFallbackContinuation extends m2.d_2 {
    final DocumentFileClient fileClient;
    Object result;
    int label;

    public UploadFallbackContinuation(DocumentFileClient fileClient, Continuation<? super UploadFallbackContinuation> completion) {
        super(completion);
        this.fileClient = fileClient;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.fileClient.hochladen(null, null, this);
    }
}
