/*
 * Resumable state of KundenChangeSyncer.syncChangesSince as a Kotlin Continuation: a step label,
 * the latest resumed value, three object slots and a long slot.
 */
package de.obrevex.podologix.core.sync.kunden;

import kotlin.coroutines.Continuation;

public final class KundenChangesSinceContinuation extends m2.d_2 {
  final KundenChangeSyncer syncer;

  public KundenChangesSinceContinuation(KundenChangeSyncer syncer,
      Continuation<? super KundenChangesSinceContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // The long argument re-enters as 0L, not the value the first call received.
    return syncer.syncChangesSince(null, (long) (0), this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  long savedLong0;
}
