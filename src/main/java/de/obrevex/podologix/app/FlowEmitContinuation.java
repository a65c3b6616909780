/*
 * Keeps the suspended state of UserEntityFlowMapper2.emit in package-visible fields. invokeSuspend
 * records the resumed result, sets the sign bit of label, and calls emit again with null and
 * itself.
 */
package de.obrevex.podologix.app;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends m2.d_2 {
  Object result;
  int label;
  Object savedValue;

  final UserEntityFlowMapper2 mapper;

  public FlowEmitContinuation(final UserEntityFlowMapper2 mapper, Continuation continuation) {
    super(continuation);
    this.mapper = mapper;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return mapper.emit(null, this);
  }
}
