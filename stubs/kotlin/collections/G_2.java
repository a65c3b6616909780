// Layer for obfuscated library names (README): R8's name for kotlin.collections' EmptyList; n is its instance.
package kotlin.collections;

import java.util.List;

public final class G_2 {
    public static final List n = CollectionsKt.emptyList();

    private G_2() {
    }
}
