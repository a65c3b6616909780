/*
 * Orders TitledContent items by passing their titles to the wrapped comparator; an element that is
 * not a TitledContent throws ClassCastException.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    final Comparator comparator;

    public KeyedComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(((TitledContent) obj).getTitle(), ((TitledContent) obj2).getTitle());
    }
}
