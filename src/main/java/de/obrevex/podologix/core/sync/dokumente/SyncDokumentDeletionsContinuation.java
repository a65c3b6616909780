/*
 * Resumable state of DokumentSyncer.syncDeletions as a Kotlin Continuation, with a step label, the
 * latest resumed value and two object slots.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class SyncDokumentDeletionsContinuation extends m2.d_2 {
  final DokumentSyncer syncer;

  public SyncDokumentDeletionsContinuation(DokumentSyncer syncer, Continuation<? super SyncDokumentDeletionsContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Label 2 becomes -2147483646: the sign bit is set and the step bits stay intact.
    this.label |= Integer.MIN_VALUE;
    return syncer.syncDeletions(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;
}
