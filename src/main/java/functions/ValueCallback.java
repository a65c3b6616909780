/*
 * One-argument Kotlin Function1 with its argument and result typed as Object.
 */
package functions;

public interface ValueCallback extends kotlin.jvm.functions.Function1 {
    public Object invoke(Object obj);
}
