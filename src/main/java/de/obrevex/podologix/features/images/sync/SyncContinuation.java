/*
 * Resume state for ImageSyncRemote.sync. On resume it records the result, sets the sign bit of
 * label and calls sync again with a null argument and itself.
 */
package de.obrevex.podologix.features.images.sync;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final ImageSyncRemote remote;

    public SyncContinuation(ImageSyncRemote imageSyncRemote, kotlin.coroutines.Continuation<? super SyncContinuation> completion) {
        super(completion);
        this.remote = imageSyncRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.remote.sync(null, this);
    }
}
