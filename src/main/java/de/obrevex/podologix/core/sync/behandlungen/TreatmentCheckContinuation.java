/*
 * Keeps the suspended state of TreatmentValidator.pruefen: two Object spill slots, label and
 * result, tied to one validator.
 */
package de.obrevex.podologix.core.sync.behandlungen;

public final class TreatmentCheckContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final TreatmentValidator this$0;

    public TreatmentCheckContinuation(TreatmentValidator treatmentValidator, kotlin.coroutines.Continuation<? super TreatmentCheckContinuation> completion) {
        super(completion);
        this.this$0 = treatmentValidator;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting the sign bit turns label 1 into -2147483647, and the lower bits still hold the
        // step when pruefen is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pruefen(null, null, this);
    }
}
