/*
 * Holds the suspended state of MappingFlowCollector.emit in package-visible fields. On resumption,
 * invokeSuspend stores the result, sets the sign bit of label, and calls emit again with a null
 * value and this same continuation.
 */
package de.obrevex.podologix.app;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends m2.d_2 {
  Object result;
  int label;
  Object savedValue;

  final MappingFlowCollector collector;

  public CollectContinuation(final MappingFlowCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
