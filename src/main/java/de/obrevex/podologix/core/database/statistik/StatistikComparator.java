/*
 * Sorts Appointment objects by getStartTime, earliest first; compareValues puts null before any
 * non-null value.
 */
package de.obrevex.podologix.core.database.statistik;

import app.model.Appointment;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class StatistikComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // Both arguments are cast to Appointment, so any other type throws ClassCastException.
        return ComparisonsKt.compareValues(((Appointment) a).getStartTime(), ((Appointment) b).getStartTime());
    }
}
