/*
 * Holds the resume state for VerordnungRepository.load: invokeSuspend records the result, sets
 * label's sign bit and re-enters load with a null first argument and this continuation.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class EmpfehlungSaveContinuation extends m2.d_2 {
    Object L$0;
    int label;
    Object result;
    final VerordnungRepository this$0;

    public EmpfehlungSaveContinuation(VerordnungRepository verordnungRepository, Continuation<? super EmpfehlungSaveContinuation> completion) {
        super(completion);
        this.this$0 = verordnungRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
