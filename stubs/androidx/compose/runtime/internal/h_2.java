// Layer for obfuscated library names (README): R8's name for runtime's ComposableLambdaKt; hands on to the
// real member.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

/**
 * In this stub tracked is always true, unlike rememberComposableLambda, which takes it as an
 * argument.
 */
public final class h_2 {
    private h_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block); a block that is a composable lambda already is itself. */
    public static ComposableLambda e(int key, Object block, Composer c) {
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, c, 0);
    }
}
