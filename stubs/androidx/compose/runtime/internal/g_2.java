// Layer for obfuscated library names (README): R8's name for runtime's ComposableLambdaImpl, which javac cannot
// construct; g_2 wraps the real one (composableLambdaInstance) and hands every call on to it.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class g_2 implements u2.e_2, u2.f, Function4, functions.SuspendAction, functions.ComposableContent {
    private final ComposableLambda lambda;

    public g_2(int key, Object block, boolean tracked) {
        // A body that is already a composable lambda (a readable `val … = { … }`) is not wrapped again: its arity
        // check would refuse a second ComposableLambdaImpl.
        this.lambda = block instanceof ComposableLambda ? (ComposableLambda) block
                : ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) lambda).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) lambda).invoke(p1, p2, composer, changed);
    }
}
