/*
 * invokeSuspend keeps the delivered result in result, sets the sign bit of label and passes back
 * whatever DokumenteApiClient.hochladen returns when called with two nulls and this object.
 */
package de.obrevex.podologix.features.dokumente.sync;

import kotlin.coroutines.Continuation;

// Continuation state for DokumenteApiClient.hochladen.
public final class UploadContinuation extends m2.d_2 {
    final DokumenteApiClient apiClient;
    Object result;
    int label;

    public UploadContinuation(DokumenteApiClient apiClient, Continuation<? super UploadContinuation> completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.hochladen(null, null, this);
    }
}
