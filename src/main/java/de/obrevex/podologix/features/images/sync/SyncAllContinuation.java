package de.obrevex.podologix.features.images.sync;

/**
 * Suspend state for ImageSyncAdapter.requeueOrphans, which keeps one int and three objects
 * across suspensions.
 */
public final class SyncAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt0;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;
    Object result;
    final ImageSyncAdapter adapter;

    public SyncAllContinuation(ImageSyncAdapter imageSyncAdapter, kotlin.coroutines.Continuation<? super SyncAllContinuation> completion) {
        super(completion);
        this.adapter = imageSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call so requeueOrphans continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.requeueOrphans(this);
    }
}
