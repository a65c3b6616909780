/*
 * A Comparator built around a list given at construction. Its compare passes the first argument to
 * S0.a_2.A.
 */
package de.obrevex.podologix.features.settings.ui;

import java.util.Comparator;
import java.util.List;

public final class OrderComparator implements Comparator {

    /**
     * Set once by the constructor and never reassigned.
     */
    final List $reihenfolge$inlined;

    public OrderComparator(List list) {
        this.$reihenfolge$inlined = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        S0.a_2.A(obj);
        throw null;
    }
}
