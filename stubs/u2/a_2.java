// Layer for obfuscated library names (README): R8's name for Kotlin's function type without arguments (a callback
// such as a click); extends the real Function0.
package u2;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    public Object invoke();

    /** The function itself where it is one already, else a view of it (a restart lambda's stored callback). */
    static a_2 of(kotlin.jvm.functions.Function0 f) {
        return f instanceof a_2 ? (a_2) f : f::invoke;
    }
}
