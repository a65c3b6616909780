package de.obrevex.podologix.features.dokumente.sync;

import kotlin.coroutines.Continuation;

// Continuation state for DokumenteSyncer.requeueOrphans.
public final class SyncLoadContinuation extends m2.d_2 {
    final DokumenteSyncer syncer;
    Object result;
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    int savedInt;
    int label;

    public SyncLoadContinuation(DokumenteSyncer syncer, Continuation<? super SyncLoadContinuation> completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sign bit tells requeueOrphans to restore its saved arguments and counter from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.syncer.requeueOrphans(this);
    }
}
