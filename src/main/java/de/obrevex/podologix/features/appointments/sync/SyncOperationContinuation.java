/*
 * Keeps the paused state of AppointmentSyncStep.sync, which has no saved values, only a step label
 * and the value it resumed with, and on resume calls sync again with null and itself.
 */
package de.obrevex.podologix.features.appointments.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncOperationContinuation extends ContinuationImpl {
  int label;
  Object result;
  final AppointmentSyncStep this$0;

  public SyncOperationContinuation(final AppointmentSyncStep step, final Continuation<? super SyncOperationContinuation> completion) {
    super(completion);
    this.this$0 = step;
  }

  @Override()
  public final Object invokeSuspend(Object $result) {
    result = $result;
    label |= (int)-2147483648;
    return this$0.sync(null, this);
  }
}
