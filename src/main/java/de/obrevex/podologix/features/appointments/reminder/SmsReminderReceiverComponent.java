package de.obrevex.podologix.features.appointments.reminder;

 /**
  * Marker interface with no members; the component is cast to it before the SMS reminder receiver
  * is injected.
  */
 public
interface SmsReminderReceiverComponent {}
