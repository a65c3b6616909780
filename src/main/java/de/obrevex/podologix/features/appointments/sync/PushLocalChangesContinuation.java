/*
 * Keeps the paused state of AppointmentSyncAdapter.pushLocalChanges (a step label, one saved value
 * and the value it resumed with) and on resume calls pushLocalChanges again with itself as the
 * only argument.
 */
package de.obrevex.podologix.features.appointments.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushLocalChangesContinuation extends ContinuationImpl {
  int label;
  Object L$0;
  Object result;
  final AppointmentSyncAdapter this$0;

  public PushLocalChangesContinuation(final AppointmentSyncAdapter adapter, final Continuation<? super PushLocalChangesContinuation> completion) {
    super(completion);
    this.this$0 = adapter;
  }

  @Override()
  public final Object invokeSuspend(Object $result) {
    result = $result;
    label |= (int)-2147483648;
    return this$0.pushLocalChanges(this);
  }
}
