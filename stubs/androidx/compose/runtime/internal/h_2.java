// Layer for obfuscated library names (README): R8's name for runtime's ComposableLambdaKt; hands on to the
// real member.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class h_2 {
    private h_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda e(int key, Object block, Composer c) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, c, 0);
    }
}
