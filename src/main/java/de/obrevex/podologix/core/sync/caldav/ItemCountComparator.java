/*
 * Compares AppointmentNameGroup objects by the size of their appointments; each argument is cast,
 * so any other element type throws ClassCastException.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class ItemCountComparator implements java.util.Comparator {

    // orders groups by descending appointment count
    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        return l2.a_2.l(((AppointmentNameGroup) obj2).appointments.size(), ((AppointmentNameGroup) obj).appointments.size());
    }
}
