/*
 * invokeSuspend saves the delivered result, sets the sign bit of label and returns the value of
 * DokumenteApiClient.sync for null and this object. The value is returned unchanged, without
 * checking for COROUTINE_SUSPENDED.
 */
package de.obrevex.podologix.features.dokumente.sync;

import kotlin.coroutines.Continuation;

// Continuation state for DokumenteApiClient.sync.
public final class SyncContinuation extends m2.d_2 {
    final DokumenteApiClient apiClient;
    Object result;
    int label;

    public SyncContinuation(DokumenteApiClient apiClient, Continuation<? super SyncContinuation> completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.sync(null, this);
    }
}
