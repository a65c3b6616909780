package de.obrevex.podologix.core.sync.einstellungen;

import kotlin.coroutines.Continuation;

/**
 * Resumable state of EinstellungenSyncer.syncEinstellungen as a Kotlin Continuation: a step label,
 * the latest resumed value, six object slots and an int slot.
 */
public final class SyncEinstellungenContinuation extends m2.d_2 {
  final EinstellungenSyncer syncer;

  public SyncEinstellungenContinuation(EinstellungenSyncer syncer,
      Continuation<? super SyncEinstellungenContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // All three arguments re-enter as null, and only this object links the resume to the first
    // call.
    return syncer.syncEinstellungen(null, null, null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  Object savedState3;

  Object savedState4;

  Object savedState5;

  int savedInt0;
}
