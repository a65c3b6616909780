// Layer for obfuscated library names (README): R8's name for Kotlin's one-argument function type; extends the
// real Function1, so Compose and Kotlin callers can call the classes that implement it.
package u2;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    public Object invoke(Object obj);
}
