/*
 * Resumable state of EinstellungenSyncer.downloadEinstellungen as a Kotlin Continuation, with a
 * step label, the latest resumed value and two object slots.
 */
package de.obrevex.podologix.core.sync.einstellungen;

import kotlin.coroutines.Continuation;

public final class DownloadEinstellungenContinuation extends m2.d_2 {
  final EinstellungenSyncer syncer;

  public DownloadEinstellungenContinuation(EinstellungenSyncer syncer,
      Continuation<? super DownloadEinstellungenContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return syncer.downloadEinstellungen(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;
}
