/*
 * Lists the two calendar layouts, MONTH with ordinal 0 and WEEK with ordinal 1, and exposes them
 * as entries.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CalendarViewMode {
    MONTH,
    WEEK;

    /**
     * Built once from values() when the enum loads; getEntries returns this same object on every
     * call.
     */
    private static final EnumEntries<CalendarViewMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CalendarViewMode> getEntries() {
        return $ENTRIES;
    }
}
