/*
 * Keeps the paused state of AppointmentReminderManager.rescheduleRemindersForUser (a step label,
 * four saved values and the value it resumed with) and on resume calls that method again.
 */
package de.obrevex.podologix.features.appointments.reminder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RescheduleRemindersContinuation extends ContinuationImpl {
  int label;
  Object L$0;
  Object L$1;
  Object L$2;
  Object L$3;
  Object result;
  final AppointmentReminderManager this$0;

  public RescheduleRemindersContinuation(final AppointmentReminderManager manager, final Continuation<? super RescheduleRemindersContinuation> completion) {
    super(completion);
    this.this$0 = manager;
  }

  @Override()
  public final Object invokeSuspend(Object $result) {
    result = $result;
    label |= (int)-2147483648;
    // The call gets null for its argument, so anything it needs from its first run must come from
    // the fields saved in this object.
    return this$0.rescheduleRemindersForUser(null, this);
  }
}
