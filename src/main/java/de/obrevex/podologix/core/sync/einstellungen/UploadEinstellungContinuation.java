/*
 * Resumable state of EinstellungenSyncer.uploadEinstellung as a Kotlin Continuation: a step label,
 * the latest resumed value, five object slots and an int slot.
 */
package de.obrevex.podologix.core.sync.einstellungen;

import kotlin.coroutines.Continuation;

public final class UploadEinstellungContinuation extends m2.d_2 {
  final EinstellungenSyncer syncer;

  public UploadEinstellungContinuation(EinstellungenSyncer syncer,
      Continuation<? super UploadEinstellungContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Four nulls and int 0 are sent on resume, not the first call's arguments.
    return syncer.uploadEinstellung(null, null, null, null, 0, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  Object savedState3;

  Object savedState4;

  int savedInt0;
}
