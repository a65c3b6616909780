/*
 * Resumable state of KundenSyncer.downloadKunden as a Kotlin Continuation, with a step label, the
 * latest resumed value and two object slots.
 */
package de.obrevex.podologix.core.sync.kunden;

import kotlin.coroutines.Continuation;

public final class DownloadKundenContinuation extends m2.d_2 {
  final KundenSyncer syncer;

  public DownloadKundenContinuation(KundenSyncer syncer,
      Continuation<? super DownloadKundenContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // After the OR with Integer.MIN_VALUE, label 1 reads as -2147483647.
    this.label |= Integer.MIN_VALUE;
    return syncer.downloadKunden(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;
}
