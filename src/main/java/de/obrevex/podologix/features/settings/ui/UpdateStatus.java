/*
 * Two outcomes, UpToDate and Failed; getEntries returns the list built once from values() when the
 * enum class loads.
 */
package de.obrevex.podologix.features.settings.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateStatus {
    UpToDate,
    Failed;

    private static final EnumEntries<UpdateStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UpdateStatus> getEntries() {
        return $ENTRIES;
    }
}
