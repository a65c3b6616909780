/*
 * Resumable state of DokumentvorlageSyncService.uploadVorlageFile as a Kotlin Continuation: a step
 * label, the latest resumed value, five object slots, an int slot and a long slot.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class UploadVorlageFileContinuation extends m2.d_2 {
  final DokumentvorlageSyncService service;

  public UploadVorlageFileContinuation(DokumentvorlageSyncService service,
      Continuation<? super UploadVorlageFileContinuation> completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Three nulls and 0L go in, so only this object carries anything over from the first call.
    return service.uploadVorlageFile(null, null, null, (long) (0), this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  Object savedState3;

  Object savedState4;

  int savedInt0;

  long savedLong0;
}
