/*
 * Keeps the paused state of DayBucketingCollector.emit (one saved value, a step label and the
 * value it resumed with) and on resume calls emit again with null and itself.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarEmitContinuation extends ContinuationImpl {
  Object L$0;
  int label;
  Object result;
  final DayBucketingCollector this$0;

  public CalendarEmitContinuation(final DayBucketingCollector collector,
                                  final Continuation completion) {
    super(completion);
    this.this$0 = collector;
  }

  @Override()
  public final Object invokeSuspend(Object $result) {
    result = $result;
    label |= (int) -2147483648;
    return this$0.emit(null, this);
  }
}
