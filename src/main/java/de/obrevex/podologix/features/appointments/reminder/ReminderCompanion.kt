/*
 * Declares a class that cannot be instantiated, since its only constructor is private.
 */
package de.obrevex.podologix.features.appointments.reminder

class ReminderCompanion private constructor()
