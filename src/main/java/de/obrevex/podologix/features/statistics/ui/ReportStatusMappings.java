/*
 * Builds a lookup table indexed by EntryStatus position; each try block writes one slot, and a
 * NoSuchFieldError leaves that slot at its default 0.
 */
package de.obrevex.podologix.features.statistics.ui;

import model.EntryStatus;

public abstract class ReportStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EntryStatus.values().length];
        try {
            EntryStatus status = EntryStatus.CANCELLED;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryStatus status = EntryStatus.CANCELLED;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
