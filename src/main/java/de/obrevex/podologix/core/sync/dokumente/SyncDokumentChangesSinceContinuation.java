/*
 * Resumable state of DokumentSyncer.syncChangesSince as a Kotlin Continuation: a step label, the
 * latest resumed value, three object slots and one long slot.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class SyncDokumentChangesSinceContinuation extends m2.d_2 {
  final DokumentSyncer syncer;

  public SyncDokumentChangesSinceContinuation(DokumentSyncer syncer, Continuation<? super SyncDokumentChangesSinceContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Re-entry passes only null and 0L besides this object, so the first call's arguments are not
    // sent again.
    return syncer.syncChangesSince(null, (long) (0), this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  long savedLong0;
}
