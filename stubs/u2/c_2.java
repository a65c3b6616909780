// Layer for obfuscated library names (README): R8's name for Kotlin's one-argument function type; extends the
// real Function1, so Compose and Kotlin callers can call the classes that implement it.
package u2;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    public Object invoke(Object obj);

    /** The function itself where it is one already, else a view of it (a restart lambda's stored callback). */
    static c_2 of(kotlin.jvm.functions.Function1 f) {
        return f instanceof c_2 ? (c_2) f : f::invoke;
    }
}
