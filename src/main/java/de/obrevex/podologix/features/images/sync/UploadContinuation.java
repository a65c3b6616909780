/*
 * Resume state for ImageSyncRemote.hochladen. On resume it records the result, sets the sign bit
 * of label and re-enters hochladen with two null arguments and itself.
 */
package de.obrevex.podologix.features.images.sync;

public final class UploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final ImageSyncRemote remote;

    public UploadContinuation(ImageSyncRemote imageSyncRemote, kotlin.coroutines.Continuation<? super UploadContinuation> completion) {
        super(completion);
        this.remote = imageSyncRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.remote.hochladen(null, null, this);
    }
}
