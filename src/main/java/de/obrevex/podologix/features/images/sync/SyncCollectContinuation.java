/*
 * Resume state for ImageSyncAdapter.pushLocalChanges. On resume it re-enters that method on the
 * same adapter, letting any IOException propagate out of invokeSuspend; savedObject0 keeps one
 * object across suspension.
 */
package de.obrevex.podologix.features.images.sync;

import java.io.IOException;

public final class SyncCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    int label;
    Object result;
    final ImageSyncAdapter adapter;

    public SyncCollectContinuation(ImageSyncAdapter imageSyncAdapter, kotlin.coroutines.Continuation<? super SyncCollectContinuation> completion) {
        super(completion);
        this.adapter = imageSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.pushLocalChanges(this);
    }
}
