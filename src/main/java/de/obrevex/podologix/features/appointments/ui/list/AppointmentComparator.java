/*
 * Compares Appointment objects by their start times for the appointment list.
 */
package de.obrevex.podologix.features.appointments.ui.list;

import java.util.Comparator;

import app.model.Appointment;

public final class AppointmentComparator implements Comparator {
    // Orders appointments by start time, latest first
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Right's start time is passed first and left's second; an argument that is not an
        // Appointment fails the cast with ClassCastException.
        return l2.a_2.l(((Appointment) right).getStartTime(), ((Appointment) left).getStartTime());
    }
}
