// Layer for obfuscated library names (README): the LazyListScope calls of the decompiled lists (H_2.a, m_2.q), in
// Java, as a Kotlin cast to a function type checks the arity of g_2 (which is several) and fails.
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScopeStatics {
    private LazyListScopeStatics() {
    }

    /** item(key, contentType, content); bit 0 of mask leaves the key at its default (null). */
    public static void a(LazyListScope scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content);
    }

    /** items(count, key, contentType, itemContent). */
    public static void q(LazyListScope scope, int count, Function1 key, Function1 contentType, Object itemContent) {
        scope.items(count, key, contentType, (Function4) itemContent);
    }
}
