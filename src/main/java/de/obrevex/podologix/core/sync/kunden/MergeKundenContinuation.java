/*
 * Resumable state of KundenSyncer.mergeKunden as a Kotlin Continuation, with a step label, the
 * latest resumed value and four object slots.
 */
package de.obrevex.podologix.core.sync.kunden;

import kotlin.coroutines.Continuation;

public final class MergeKundenContinuation extends m2.d_2 {
  final KundenSyncer syncer;

  public MergeKundenContinuation(KundenSyncer syncer,
      Continuation<? super MergeKundenContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Label 2 becomes 0x80000002, and the step bits stay readable below the sign bit.
    this.label |= Integer.MIN_VALUE;
    return syncer.mergeKunden(null, null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  Object savedState3;
}
