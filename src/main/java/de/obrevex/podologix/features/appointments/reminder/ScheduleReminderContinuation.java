/*
 * Keeps the paused state of AppointmentReminderManager.scheduleReminder (a step label, two saved
 * values and the value it resumed with) and on resume calls that method again with null and
 * itself.
 */
package de.obrevex.podologix.features.appointments.reminder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleReminderContinuation extends ContinuationImpl {
  int label;
  Object L$0;
  Object L$1;
  Object result;
  final AppointmentReminderManager this$0;

  public ScheduleReminderContinuation(final AppointmentReminderManager manager, final Continuation<? super ScheduleReminderContinuation> completion) {
    super(completion);
    this.this$0 = manager;
  }

  @Override()
  public final Object invokeSuspend(Object $result) {
    result = $result;
    // Sets the sign bit of label, leaving its lower bits unchanged, before the method is
    // re-entered.
    label |= (int)-2147483648;
    return this$0.scheduleReminder(null, this);
  }
}
