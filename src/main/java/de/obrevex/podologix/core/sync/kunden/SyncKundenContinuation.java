/*
 * Resumable state of KundenSyncer.syncKunden as a Kotlin Continuation: a step label, the latest
 * resumed value and six object slots.
 */
package de.obrevex.podologix.core.sync.kunden;

import kotlin.coroutines.Continuation;

public final class SyncKundenContinuation extends m2.d_2 {
  final KundenSyncer syncer;

  public SyncKundenContinuation(KundenSyncer syncer,
      Continuation<? super SyncKundenContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored first so the re-entered syncKunden can read the outcome the awaited call produced.
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return syncer.syncKunden(null, null, null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  Object savedState3;

  Object savedState4;

  Object savedState5;
}
