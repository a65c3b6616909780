/*
 * Zero-argument Kotlin Function0 whose invoke returns an untyped Object.
 */
package functions;

public interface Action0 extends kotlin.jvm.functions.Function0 {
    public Object invoke();
}
