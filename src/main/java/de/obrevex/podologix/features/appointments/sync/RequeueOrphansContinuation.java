/*
 * Keeps the progress of a suspended requeueOrphans call on AppointmentSyncAdapter. When the
 * awaited work completes, invokeSuspend stores the outcome and calls requeueOrphans again with
 * this same frame. The counter and the L$ and I$ slots carry its progress and locals between those
 * calls. Each frame is tied through this$0 to the one adapter that created it.
 */
package de.obrevex.podologix.features.appointments.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspension state of requeueOrphans. I$0 keeps an int local and the L$ slots keep
 * object locals across suspensions.
 */
public final class RequeueOrphansContinuation extends ContinuationImpl {
  int I$0;
  int label;
  Object L$0;
  Object L$1;
  Object L$2;
  Object result;
  final AppointmentSyncAdapter this$0;

  public RequeueOrphansContinuation(final AppointmentSyncAdapter adapter, final Continuation<? super RequeueOrphansContinuation> completion) {
    super(completion);
    this.this$0 = adapter;
  }

  @Override()
  public final Object invokeSuspend(Object $result) {
    // The outcome is stored before re-entry so the resumed call can read it from this frame.
    result = $result;
    // The high bit tells requeueOrphans to resume at label rather than start a new call.
    label |= (int)-2147483648;
    return this$0.requeueOrphans(this);
  }
}
