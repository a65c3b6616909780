/*
 * Saved state for PrescriptionSyncAdapter.pushLocalChanges. invokeSuspend stores the resumed value
 * in result, ORs Integer.MIN_VALUE into label (1 becomes -2147483647) and re-enters
 * pushLocalChanges with this object as its only argument.
 */
package de.obrevex.podologix.features.prescriptions.sync;

import m2.d_2;

public final class PushLocalChangesContinuation extends d_2 {
    Object savedState;

    final PrescriptionSyncAdapter adapter;
    int label;
    Object result;

    public PushLocalChangesContinuation(PrescriptionSyncAdapter prescriptionSyncAdapter, kotlin.coroutines.d_2<? super PushLocalChangesContinuation> continuation) {
        super(continuation);
        this.adapter = prescriptionSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.pushLocalChanges(this);
    }
}
