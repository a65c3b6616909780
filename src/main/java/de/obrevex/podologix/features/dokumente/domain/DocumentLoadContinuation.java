/*
 * invokeSuspend stores the delivered result, sets the sign bit of label and re-enters
 * DokumentService.createVorlage with this object. It passes null and false for the other
 * parameters.
 */
package de.obrevex.podologix.features.dokumente.domain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation state for DokumentService.createVorlage.
public final class DocumentLoadContinuation extends m2.d_2 {
    final DokumentService service;
    int label;
    Object result;

    public DocumentLoadContinuation(DokumentService dokumentService, Continuation<? super DocumentLoadContinuation> d2) {
        super(d2);
        this.service = dokumentService;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        Object objectA = this.service.createVorlage(null, null, null, null, false, this);
        // The suspend marker must pass up unwrapped so the caller knows to wait. Any finished
        // value is wrapped in j2.p_2.
        if (objectA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objectA;
        }
        return new j2.p_2(objectA);
    }
}
