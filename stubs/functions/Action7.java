// Layer for obfuscated library names (README): R8's name for Kotlin's two-argument function type as the main
// scaffold's content (LogoutContentLambda) implements it; extends the real Function2.
package functions;

public interface Action7 extends kotlin.jvm.functions.Function2 {
    public Object invoke(Object obj, Object obj2);
}
