// Layer for obfuscated library names (README): an R8-merged class that, among others, holds kotlin.comparisons'
// compareValues (AppointmentDateComparator); hands on to the real member.
package util;

public final class IconCatalog {
    private IconCatalog() {
    }

    /** kotlin.comparisons.compareValues: nulls first, else compareTo. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
