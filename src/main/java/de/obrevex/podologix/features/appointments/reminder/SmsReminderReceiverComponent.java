package de.obrevex.podologix.features.appointments.reminder;

 /**
  * The part of the app component that injects the SMS reminder receiver; the component is cast to it.
  */
 public
interface SmsReminderReceiverComponent {
  void injectAppointmentSmsReminderReceiver(AppointmentSmsReminderReceiver receiver);
}
