/*
 * Base receiver that, on receipt, hands itself once to the component obtained for the receiving
 * context so that its injected fields are filled. kind picks the pairing: 0 uses
 * AlarmReceiverComponent with AppointmentAlarmReceiver, and any other value uses
 * SmsReminderReceiverComponent with AppointmentSmsReminderReceiver. The flag and the lock belong
 * to each instance.
 */
package de.obrevex.podologix.features.appointments.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {
  public final int kind;
  /**
   * volatile so that the unlocked first check sees a true written by another thread inside the
   * lock.
   */
  public volatile boolean injected;
  public final Object injectionLock;

  public InjectingBroadcastReceiver(int kind) {
    super();
    this.kind = kind;
    injected = false;
    injectionLock = new Object();
  }

  @Override()
  public void onReceive(Context context, Intent intent) {
    // Dependencies are injected once, on the first broadcast, guarded by double-checked locking.
    switch (kind) {
      case 0:
        if (!injected) {
          Object lock = this.injectionLock;
          synchronized (lock) {
            if (!injected) {
              AlarmReceiverComponent component = (AlarmReceiverComponent) com.github.skydoves.colorpicker.compose.j_2.x(context);
              // If kind is 0 but this object is not an AppointmentAlarmReceiver, the cast throws
              // ClassCastException; the other branch has the same rule for
              // AppointmentSmsReminderReceiver.
              AppointmentAlarmReceiver receiver = (AppointmentAlarmReceiver) this;
              component.injectAppointmentAlarmReceiver(receiver);
              // The flag is set only after injection returns, so if that call throws, it stays
              // false and the next broadcast tries again.
              injected = true;
            }
          }
        }
        return;
      default:
        if (!injected) {
          Object lock = this.injectionLock;
          synchronized (lock) {
            if (!injected) {
              SmsReminderReceiverComponent component = (SmsReminderReceiverComponent) com.github.skydoves.colorpicker.compose.j_2.x(context);
              AppointmentSmsReminderReceiver receiver = (AppointmentSmsReminderReceiver) this;
              component.injectAppointmentSmsReminderReceiver(receiver);
              injected = true;
            }
          }
        }
        return;
    }
  }
}
