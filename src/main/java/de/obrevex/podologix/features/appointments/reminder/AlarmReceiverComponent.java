package de.obrevex.podologix.features.appointments.reminder;

 /**
  * The part of the app component that injects the appointment alarm receiver; the component resolved
  * from the context is cast to it.
  */
 public
interface AlarmReceiverComponent {
  void injectAppointmentAlarmReceiver(AppointmentAlarmReceiver receiver);
}
