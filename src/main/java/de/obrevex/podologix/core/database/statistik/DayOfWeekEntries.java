/*
 * Builds a static entries list once, when the class loads, from the seven DayOfWeek constants in
 * declaration order.
 */
package de.obrevex.podologix.core.database.statistik;

import java.time.DayOfWeek;

import kotlinx.serialization.json.internal.EnumEntriesKt;

import n2.EnumEntries;

public abstract class DayOfWeekEntries {
    public static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
