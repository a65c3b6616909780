/*
 * invokeSuspend records the delivered result, sets the sign bit of label and re-enters
 * DokumenteApiClient.herunterladen with null and this object, returning its value unchanged. An
 * IOException it throws propagates to whoever resumed this continuation.
 */
package de.obrevex.podologix.features.dokumente.sync;

import java.io.IOException;

import kotlin.coroutines.Continuation;

// Continuation state for DokumenteApiClient.herunterladen.
public final class DownloadContinuation extends m2.d_2 {
    final DokumenteApiClient apiClient;
    Object result;
    int label;

    public DownloadContinuation(DokumenteApiClient apiClient, Continuation<? super DownloadContinuation> completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object p1) throws IOException {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.herunterladen(null, this);
    }
}
