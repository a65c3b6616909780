// Layer for obfuscated library names (README): R8 merged kotlin.collections' ArraysKt members into r; each hands
// on to the real member.
package kotlin.collections;

import java.util.ArrayList;

public final class r {
    private r() {
    }

    /** filterNotNull (an ArrayList, as the real one builds). */
    public static ArrayList A0(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNull(array);
    }
}
