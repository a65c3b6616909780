// Layer for obfuscated library names (README): R8's name for Kotlin's function type without arguments (a callback
// such as a click); extends the real Function0.
package u2;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    public Object invoke();
}
