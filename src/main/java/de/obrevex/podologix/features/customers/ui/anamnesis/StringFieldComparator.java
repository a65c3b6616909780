package de.obrevex.podologix.features.customers.ui.anamnesis;

import j2.l_2;
import java.util.Comparator;

/**
 * Compares elements by their field o cast to String; a value that is not a String throws
 * ClassCastException.
 */
public final class StringFieldComparator implements Comparator {
    final Comparator comparator;

    public StringFieldComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // A null o is passed on to the wrapped comparator, which decides how nulls are ordered.
        return this.comparator.compare((String) ((l_2) obj).o, (String) ((l_2) obj2).o);
    }
}
