/*
 * Raw Comparator that sorts sync sources into the order of the engine's syncTables list, reading
 * that list on every comparison so later changes to it affect later sorts.
 */
package de.obrevex.podologix.core.sync;

import java.util.Comparator;

/**
 * Vergleicht zwei SyncSource-Eintraege anhand ihrer Position in engine.syncTables;
 * unbekannte Tabellen kommen zuletzt.
 */
public final class SyncOrderComparator implements Comparator {
    final SyncEngine engine;

    public SyncOrderComparator(SyncEngine syncEngine) {
        this.engine = syncEngine;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments that are not SyncSource instances fail here with a ClassCastException.
        SyncSource syncSource = (SyncSource) obj;
        int iIndexOf = this.engine.syncTables.indexOf(syncSource.getSourceName());
        // With syncTables [a, b, c], an unlisted name ranks as 3, after c at 2; two unlisted names
        // compare equal, so a stable sort keeps their input order.
        Integer numValueOf = iIndexOf < 0 ? Integer.valueOf(this.engine.syncTables.size()) : Integer.valueOf(iIndexOf);
        SyncSource syncSource2 = (SyncSource) obj2;
        int iIndexOf2 = this.engine.syncTables.indexOf(syncSource2.getSourceName());
        return kotlin.comparisons.ComparisonsKt.compareValues(numValueOf, iIndexOf2 < 0 ? Integer.valueOf(this.engine.syncTables.size()) : Integer.valueOf(iIndexOf2));
    }
}
