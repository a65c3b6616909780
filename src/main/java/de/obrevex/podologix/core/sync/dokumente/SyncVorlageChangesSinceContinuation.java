/*
 * Resumable state of DokumentvorlageSyncService.syncChangesSince as a Kotlin Continuation: a step
 * label, the latest resumed value, three object slots and a long slot.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class SyncVorlageChangesSinceContinuation extends m2.d_2 {
  final DokumentvorlageSyncService service;

  public SyncVorlageChangesSinceContinuation(DokumentvorlageSyncService service,
      Continuation<? super SyncVorlageChangesSinceContinuation> completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Re-entry sends null and 0L rather than the first call's arguments, so this object is the
    // only thing carried over.
    return service.syncChangesSince(null, (long) (0), this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  long savedLong0;
}
