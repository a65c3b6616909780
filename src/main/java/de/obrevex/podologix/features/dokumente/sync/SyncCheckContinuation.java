/*
 * invokeSuspend stores the delivered result, sets the sign bit of label and calls pushLocalChanges
 * with only this object, returning its value unchanged. savedArg0 is not written here and keeps
 * whatever it held across resumptions.
 */
package de.obrevex.podologix.features.dokumente.sync;

import java.io.IOException;

import kotlin.coroutines.Continuation;

// Continuation state for DokumenteSyncer.pushLocalChanges.
public final class SyncCheckContinuation extends m2.d_2 {
    final DokumenteSyncer syncer;
    Object result;
    Object savedArg0;
    int label;

    public SyncCheckContinuation(DokumenteSyncer syncer, Continuation<? super SyncCheckContinuation> completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object p1) throws IOException {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.pushLocalChanges(this);
    }
}
