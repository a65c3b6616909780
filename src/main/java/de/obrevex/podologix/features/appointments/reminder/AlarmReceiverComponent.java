package de.obrevex.podologix.features.appointments.reminder;

 /**
  * Marker interface with no members; the component resolved from the context is cast to it before
  * the appointment alarm receiver is injected.
  */
 public
interface AlarmReceiverComponent {}
