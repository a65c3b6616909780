package de.obrevex.podologix.features.backup.api;

import j2.l_2;

import java.util.Comparator;

/**
 * Orders entries by their string field o; both arguments must be j2.l_2 whose o is a String, or
 * the cast throws.
 */
public final class BackupEntryNameComparator implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        return l2.a_2.l((String) ((l_2) p1).o, (String) ((l_2) p2).o);
    }
}
