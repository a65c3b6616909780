/*
 * Resumable state of DokumentSyncer.downloadDokumente as a Kotlin Continuation: a step label, the
 * latest resumed value and three package-private object slots.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class DownloadDokumenteContinuation extends m2.d_2 {
  final DokumentSyncer syncer;

  public DownloadDokumenteContinuation(DokumentSyncer syncer, Continuation<? super DownloadDokumenteContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the sign bit keeps the step, so label 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return syncer.downloadDokumente(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;
}
