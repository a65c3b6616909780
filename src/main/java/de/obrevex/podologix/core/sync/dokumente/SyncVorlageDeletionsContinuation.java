/*
 * Resumable state of DokumentvorlageSyncService.syncDeletions as a Kotlin Continuation, holding a
 * step label, the latest resumed value and two object slots.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class SyncVorlageDeletionsContinuation extends m2.d_2 {
  final DokumentvorlageSyncService service;

  public SyncVorlageDeletionsContinuation(DokumentvorlageSyncService service,
      Continuation<? super SyncVorlageDeletionsContinuation> completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // With label 0 this yields Integer.MIN_VALUE itself, which is -2147483648.
    this.label |= Integer.MIN_VALUE;
    return service.syncDeletions(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;
}
