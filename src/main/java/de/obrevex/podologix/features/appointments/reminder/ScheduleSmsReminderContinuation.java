/*
 * Keeps the paused state of AppointmentReminderManager.scheduleSmsReminder (a step label, five
 * saved values and the value it resumed with) and on resume calls that method again.
 */
package de.obrevex.podologix.features.appointments.reminder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleSmsReminderContinuation extends ContinuationImpl {
  int label;
  Object L$0;
  Object L$1;
  Object L$2;
  Object L$3;
  Object L$4;
  Object result;
  final AppointmentReminderManager this$0;

  public ScheduleSmsReminderContinuation(final AppointmentReminderManager manager, final Continuation<? super ScheduleSmsReminderContinuation> completion) {
    super(completion);
    this.this$0 = manager;
  }

  @Override()
  public final Object invokeSuspend(Object $result) {
    result = $result;
    label |= (int)-2147483648;
    AppointmentReminderManager manager = this$0;
    int none = AppointmentReminderManager.NONE;
    // Both arguments are null here, so anything the resumed call needs from its first run must
    // come from the five saved slots.
    return manager.scheduleSmsReminder(null, null, this);
  }
}
