/*
 * Resume state for ImageSyncRemote.herunterladen. On resume it stores the result, sets the sign
 * bit of label and calls herunterladen again on the same remote with a null argument and itself.
 */
package de.obrevex.podologix.features.images.sync;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final ImageSyncRemote remote;

    public DownloadContinuation(ImageSyncRemote imageSyncRemote, kotlin.coroutines.Continuation<? super DownloadContinuation> completion) {
        super(completion);
        this.remote = imageSyncRemote;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.remote.herunterladen(null, this);
    }
}
