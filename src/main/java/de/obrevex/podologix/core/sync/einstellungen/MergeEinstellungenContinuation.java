/*
 * Resumable state of EinstellungenSyncer.mergeEinstellungen as a Kotlin Continuation, with a step
 * label, the latest resumed value and six object slots.
 */
package de.obrevex.podologix.core.sync.einstellungen;

import kotlin.coroutines.Continuation;

public final class MergeEinstellungenContinuation extends m2.d_2 {
  final EinstellungenSyncer syncer;

  public MergeEinstellungenContinuation(EinstellungenSyncer syncer,
      Continuation<? super MergeEinstellungenContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return syncer.mergeEinstellungen(null, null, this);
  }

  int label;

  Object result;

  /**
   * Package-private, like every slot here, so code in the same package can read and write it
   * directly.
   */
  Object savedState0;

  Object savedState1;

  Object savedState2;

  Object savedState3;

  Object savedState4;

  Object savedState5;
}
