/*
 * Resumable state of DokumentSyncer.uploadDokumente as a Kotlin Continuation, with a step label,
 * the latest resumed value, three object slots and one int slot.
 */
package de.obrevex.podologix.core.sync.dokumente;

import kotlin.coroutines.Continuation;

public final class UploadDokumenteContinuation extends m2.d_2 {
  /**
   * The instance whose uploadDokumente is called again on each resume.
   */
  final DokumentSyncer syncer;

  public UploadDokumenteContinuation(DokumentSyncer syncer, Continuation<? super UploadDokumenteContinuation> completion) {
    super(completion);
    this.syncer = syncer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return syncer.uploadDokumente(null, this);
  }

  int label;

  Object result;

  Object savedState0;

  Object savedState1;

  Object savedState2;

  int savedInt0;
}
