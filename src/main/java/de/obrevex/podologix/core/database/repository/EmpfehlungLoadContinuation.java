/*
 * Resume state for VerordnungRepository.delete: invokeSuspend keeps the incoming result and sets
 * the sign bit in label. It then calls delete again with a null first argument and itself. Its J$0
 * and L$ fields are not written here.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class EmpfehlungLoadContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    long J$0;
    int label;
    Object result;
    final VerordnungRepository this$0;

    public EmpfehlungLoadContinuation(VerordnungRepository verordnungRepository, Continuation<? super EmpfehlungLoadContinuation> completion) {
        super(completion);
        this.this$0 = verordnungRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delete(null, this);
    }
}
