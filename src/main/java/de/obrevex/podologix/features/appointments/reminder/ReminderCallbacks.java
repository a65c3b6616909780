package de.obrevex.podologix.features.appointments.reminder;

/**
 * Empty interface that declares no callbacks.
 */
public interface ReminderCallbacks {}
