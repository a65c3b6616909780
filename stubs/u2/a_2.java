// Layer for obfuscated library names (README): R8's name for Kotlin's no-argument function type; extends the
// real Function0, so Compose and Kotlin callers can call the classes that implement it.
package u2;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    public Object invoke();
}
