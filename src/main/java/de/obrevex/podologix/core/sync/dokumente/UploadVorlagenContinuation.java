/*
 * Resumable state of DokumentvorlageSyncService.uploadVorlagen as a Kotlin Continuation: a step
 * label, the latest resumed value, three object slots and an int slot.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class UploadVorlagenContinuation extends m2.d_2 {
  final DokumentvorlageSyncService service;

  public UploadVorlagenContinuation(DokumentvorlageSyncService service,
      Continuation<? super UploadVorlagenContinuation> completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit is turned on and the low bits are kept, so label 3 turns into 0x80000003.
    this.label |= Integer.MIN_VALUE;
    return service.uploadVorlagen(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  int savedInt0;
}
