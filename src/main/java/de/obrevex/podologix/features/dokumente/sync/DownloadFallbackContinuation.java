/*
 * Same resume path as DownloadContinuation, but for DocumentFileClient. The result is stored, the
 * sign bit of label is set, and herunterladen is called with null and this object; its value or
 * IOException passes straight to the resumer.
 */
package de.obrevex.podologix.features.dokumente.sync;

import java.io.IOException;

import kotlin.coroutines.Continuation;

// Continuation state for DocumentFileClient.herunterladen.
public final class DownloadFallbackContinuation extends m2.d_2 {
    final DocumentFileClient fileClient;
    Object result;
    int label;

    public DownloadFallbackContinuation(DocumentFileClient fileClient, Continuation<? super DownloadFallbackContinuation> completion) {
        super(completion);
        this.fileClient = fileClient;
    }

    @Override
    public final Object invokeSuspend(Object p1) throws IOException {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.fileClient.herunterladen(null, this);
    }
}
