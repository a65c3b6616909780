/*
 * Keeps the paused state of AppointmentReminderManager.cancelRemindersForUser (a step label, three
 * saved values and the value it resumed with) and on resume calls that method again with null and
 * itself.
 */
package de.obrevex.podologix.features.appointments.reminder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelRemindersContinuation extends ContinuationImpl {
  int label;
  Object L$0;
  Object L$1;
  Object L$2;
  Object result;
  final AppointmentReminderManager this$0;

  public CancelRemindersContinuation(final AppointmentReminderManager manager, final Continuation<? super CancelRemindersContinuation> completion) {
    super(completion);
    this.this$0 = manager;
  }

  @Override()
  public final Object invokeSuspend(Object $result) {
    result = $result;
    // -2147483648 is Integer.MIN_VALUE, so the OR sets only the sign bit of label and leaves its
    // lower bits as they were.
    label |= (int)-2147483648;
    return this$0.cancelRemindersForUser(null, this);
  }
}
