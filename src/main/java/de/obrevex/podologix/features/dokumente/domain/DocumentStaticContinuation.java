/*
 * invokeSuspend stores the delivered result, sets the sign bit of label and returns what
 * queueOutboxAndSync$podologix gives for this object. The value is not wrapped in j2.p_2, unlike
 * in the createVorlage and signDocument continuations.
 */
package de.obrevex.podologix.features.dokumente.domain;

import kotlin.coroutines.Continuation;

// Continuation state for DokumentService.queueOutboxAndSync.
public final class DocumentStaticContinuation extends m2.d_2 {
    final DokumentService service;
    int label;
    Object result;
    Object savedArg0;

    public DocumentStaticContinuation(DokumentService service, Continuation<? super DocumentStaticContinuation> continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.queueOutboxAndSync$podologix(null, null, null, this);
    }
}
