/*
 * Resumable state of DokumentvorlageSyncService.downloadVorlagen as a Kotlin Continuation, with a
 * step label, the latest resumed value and three object slots.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class DownloadVorlagenContinuation extends m2.d_2 {
  final DokumentvorlageSyncService service;

  public DownloadVorlagenContinuation(DokumentvorlageSyncService service,
      Continuation<? super DownloadVorlagenContinuation> completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored first so the re-entered method sees the value the awaited call resumed with.
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return service.downloadVorlagen(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;
}
