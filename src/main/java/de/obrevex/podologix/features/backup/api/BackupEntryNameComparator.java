package de.obrevex.podologix.features.backup.api;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders (uri, file name) pairs by the file name; both arguments must be Pairs whose second is a String, or
 * the cast throws.
 */
public final class BackupEntryNameComparator implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        return ComparisonsKt.compareValues((String) ((Pair) p1).getSecond(), (String) ((Pair) p2).getSecond());
    }
}
