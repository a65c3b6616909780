/*
 * Declares a final class with a private constructor and no members.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

internal class CalendarUiStateHelper private constructor()
