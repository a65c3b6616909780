// Layer for obfuscated library names (README): R8 merged runtime statics into b_2; each hands on to the real
// member (w: Updater.set, a mangled inline-class member, so a MethodHandle).
package androidx.compose.runtime;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private static final MethodHandle SET = obf.Mh.find(Updater.class, "set-impl", void.class, Composer.class,
            Object.class, Function2.class);

    private b_2() {
    }

    /** updateChangedFlags. */
    public static int A(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** invalidApplier. */
    public static void r() {
        ComposablesKt.invalidApplier();
    }

    /** Updater(composer).set(value, block). */
    public static void w(Composer c, Object value, Function2 block) {
        try {
            SET.invokeExact(c, value, block);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
