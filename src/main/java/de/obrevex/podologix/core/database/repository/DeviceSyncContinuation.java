/*
 * Keeps VerordnungRepository.save resumable: label, the resumed value and three spill slots hold
 * its progress, and invokeSuspend calls save again with this object in place of the argument.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceSyncContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    final /* synthetic */ VerordnungRepository this$0;

    public DeviceSyncContinuation(VerordnungRepository verordnungRepository, Continuation<? super DeviceSyncContinuation> $completion) {
        super($completion);
        this.this$0 = verordnungRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume, so save keeps using these fields instead of a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, this);
    }
}
