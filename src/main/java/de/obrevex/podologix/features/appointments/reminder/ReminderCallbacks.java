package de.obrevex.podologix.features.appointments.reminder;

/**
 * The part of the app component that injects the boot receiver.
 */
public interface ReminderCallbacks {
  void injectBootCompletedReceiver(BootCompletedReceiver receiver);
}
