package de.obrevex.podologix.features.appointments.ui.calendar;

import enums.EntryList;
import kotlinx.serialization.json.internal.W_2;

public enum CalendarViewMode {
    MONTH,
    WEEK;

    /**
     * The entry list is built once from values() and shared.
     */
    private static final EntryList $ENTRIES = W_2.d(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
