// Layer for obfuscated library names (README): R8's name for Kotlin's three-argument function type (a composable
// with a receiver scope: scope, composer, changed flags); extends the real Function3.
package u2;

public interface f extends kotlin.jvm.functions.Function3 {
    public Object invoke(Object obj, Object obj2, Object obj3);

    /** The function itself where it is one already, else a view of it (a restart lambda's stored content). */
    static f of(kotlin.jvm.functions.Function3 content) {
        return content instanceof f ? (f) content : content::invoke;
    }
}
