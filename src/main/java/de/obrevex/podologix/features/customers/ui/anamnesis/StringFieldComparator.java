package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.Pair;
import java.util.Comparator;

/**
 * Compares pairs by their second value cast to String (the finding types by their label, FindingTypeSection); a
 * value that is not a String throws ClassCastException.
 */
public final class StringFieldComparator implements Comparator {
    final Comparator comparator;

    public StringFieldComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // A null o is passed on to the wrapped comparator, which decides how nulls are ordered.
        return this.comparator.compare((String) ((Pair) obj).getSecond(), (String) ((Pair) obj2).getSecond());
    }
}
