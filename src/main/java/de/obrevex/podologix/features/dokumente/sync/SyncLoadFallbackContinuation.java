/*
 * invokeSuspend records the delivered result, sets the sign bit of label and re-enters
 * requeueOrphans with this object, returning its value unchanged. The three savedArg fields and
 * savedInt are left untouched here, so they carry their values from one resumption to the next.
 */
package de.obrevex.podologix.features.dokumente.sync;

import kotlin.coroutines.Continuation;

// Continuation state for DocumentTemplateSync.requeueOrphans.
public final class SyncLoadFallbackContinuation extends m2.d_2 {
    final DocumentTemplateSync templateSync;
    int label;
    Object result;
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    int savedInt;

    public SyncLoadFallbackContinuation(DocumentTemplateSync templateSync, Continuation<? super SyncLoadFallbackContinuation> continuation) {
        super(continuation);
        this.templateSync = templateSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Resume marker; requeueOrphans restores the saved objects and counter instead of
        // reinitializing.
        this.label |= Integer.MIN_VALUE;
        return this.templateSync.requeueOrphans(this);
    }
}
