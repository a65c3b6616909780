/*
 * Resumable state of KundenSyncer.uploadKunden as a Kotlin Continuation, with a step label, the
 * latest resumed value and seven object slots.
 */
package de.obrevex.podologix.core.sync.kunden;

import kotlin.coroutines.Continuation;

public final class UploadKundenContinuation extends m2.d_2 {
  final KundenSyncer syncer;

  public UploadKundenContinuation(KundenSyncer syncer,
      Continuation<? super UploadKundenContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Both arguments re-enter as null, so this object alone carries state from the first call into
    // the resumed run.
    return syncer.uploadKunden(null, null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  Object savedState3;

  Object savedState4;

  Object savedState5;

  Object savedState6;
}
