package de.obrevex.podologix.core.database.statistik;

import app.model.Appointment;
import java.util.Comparator;
import l2.IconCatalog;

public final class StatistikComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // Orders appointments by startTime ascending; compareValues puts null before any non-null
        // value, so a missing start time sorts first.
        return IconCatalog.compareValues(((Appointment) a).startTime, ((Appointment) b).startTime);
    }
}
