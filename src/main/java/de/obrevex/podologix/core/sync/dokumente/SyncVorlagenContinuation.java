/*
 * Resumable state of DokumentvorlageSyncService.syncVorlagen as a Kotlin Continuation: a step
 * label, the latest resumed value and three object slots.
 */
package de.obrevex.podologix.core.sync.dokumente;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public final class SyncVorlagenContinuation extends m2.d_2 {
  final DokumentvorlageSyncService service;

  public SyncVorlagenContinuation(DokumentvorlageSyncService service,
      Continuation<? super SyncVorlagenContinuation> completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) throws IOException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return service.syncVorlagen(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;
}
