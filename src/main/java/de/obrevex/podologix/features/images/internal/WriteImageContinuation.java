/*
 * Resume state for BehandlungseintragRepository.incrementVersion. On resume it calls the static
 * method again with the same repository, a null argument and itself, and savedObject0 and
 * savedObject1 hold two objects across suspension.
 */
package de.obrevex.podologix.features.images.internal;

public final class WriteImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    int label;
    Object result;
    final BehandlungseintragRepository repository;

    public WriteImageContinuation(BehandlungseintragRepository behandlungseintragRepository, kotlin.coroutines.Continuation<? super WriteImageContinuation> completion) {
        super(completion);
        this.repository = behandlungseintragRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resumed call from a first call.
        this.label |= Integer.MIN_VALUE;
        return BehandlungseintragRepository.incrementVersion(this.repository, null, this);
    }
}
