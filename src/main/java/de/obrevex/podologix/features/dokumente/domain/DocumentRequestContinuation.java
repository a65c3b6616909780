/*
 * invokeSuspend saves the delivered result, sets the sign bit of label and calls signDocument
 * again with this object. Each of the six other parameters gets null.
 */
package de.obrevex.podologix.features.dokumente.domain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation state for DokumentService.signDocument.
public final class DocumentRequestContinuation extends m2.d_2 {
    final DokumentService service;
    int label;
    Object result;

    public DocumentRequestContinuation(DokumentService service, Continuation<? super DocumentRequestContinuation> continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objectA = this.service.signDocument(null, null, null, null, null, null, this);
        // COROUTINE_SUSPENDED is returned as is, because wrapping it in j2.p_2 would hide the
        // suspension from the caller.
        if (objectA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objectA;
        }
        return new j2.p_2(objectA);
    }
}
