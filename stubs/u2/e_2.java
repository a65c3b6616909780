// Layer for obfuscated library names (README): R8's name for Kotlin's two-argument function type (a composable
// without receiver: composer, changed flags); extends the real Function2.
package u2;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    public Object invoke(Object obj, Object obj2);

    /** The function itself where it is one already, else a view of it (a restart lambda's stored callback). */
    static e_2 of(kotlin.jvm.functions.Function2 f) {
        return f instanceof e_2 ? (e_2) f : f::invoke;
    }
}
