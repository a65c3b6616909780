/*
 * Compares two appointment objects by handing their start times, first then second, to
 * IconCatalog.compareValues; each argument must be an Appointment or the cast throws
 * ClassCastException.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import java.util.Comparator;
import app.model.Appointment;
import util.IconCatalog;

// Orders appointments by their start time.
public final class AppointmentDateComparator implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return IconCatalog.compareValues(((Appointment) t).getStartTime(), ((Appointment) t2).getStartTime());
    }
}
