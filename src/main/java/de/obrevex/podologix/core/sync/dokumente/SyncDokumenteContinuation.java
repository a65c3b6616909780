/*
 * Resumable state of DokumentSyncer.syncDokumente as a Kotlin Continuation: a step label, the
 * latest resumed value and three object slots.
 */
package de.obrevex.podologix.core.sync.dokumente;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public final class SyncDokumenteContinuation extends m2.d_2 {
  final DokumentSyncer syncer;

  public SyncDokumenteContinuation(DokumentSyncer syncer, Continuation<? super SyncDokumenteContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) throws IOException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return syncer.syncDokumente(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;
}
